// Stand-in for the Google AI client SDK's generative model (a plain local model; not served by any registry).
package com.google.ai.client.generativeai;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.ai.client.generativeai.type.ImagePart;
import com.google.ai.client.generativeai.type.Part;
import com.google.ai.client.generativeai.type.TextPart;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A local model. It answers the dog-scan prompt with one JSON object holding every key the prompt
 * names. The values come from the image: its average colour picks the coat colour and the breed,
 * and a picture of one flat colour counts as showing no dog.
 */
public final class GenerativeModel {
    /** Keys the prompt asks for, in its order. */
    public static final String[] KEYS = {"IsMultipleDog", "IsDogThere", "BreedsName", "BreedsInfo", "BreedColor",
            "BreedColorQuote", "TrainingTips", "LifeSpan", "Behavior", "Intelligence", "Communication", "Food",
            "FirstAid", "Risks", "TrainingExercises", "Others"};

    /** Coat colours: name and reference RGB. */
    private static final String[] COLOUR_NAMES = {"Black", "White", "Cream", "Golden", "Brown", "Grey", "Red"};
    private static final int[][] COLOUR_RGB = {{25, 25, 25}, {240, 240, 240}, {235, 215, 175}, {215, 165, 75},
            {120, 75, 40}, {128, 128, 128}, {175, 80, 45}};
    /** One breed per coat colour: name, information, life span, behaviour, intelligence. */
    private static final String[][] BREEDS = {
            {"Labrador Retriever", "A friendly, outgoing gun dog bred in Newfoundland to retrieve.", "10-12 years",
                    "Gentle, playful and eager to please", "Very high; learns new commands quickly"},
            {"Samoyed", "A fluffy spitz breed from Siberia that once herded reindeer and pulled sleds.", "12-14 years",
                    "Friendly, sociable and full of energy", "High; independent but trainable"},
            {"Labrador Retriever", "A friendly, outgoing gun dog; the yellow coat ranges from cream to fox red.",
                    "10-12 years", "Gentle, playful and eager to please", "Very high; learns new commands quickly"},
            {"Golden Retriever", "A devoted family dog from Scotland, bred to retrieve game from water and land.",
                    "10-12 years", "Kind, trusting and patient with children", "Very high; among the easiest to train"},
            {"Dachshund", "A long-bodied hound from Germany, bred to follow badgers into their burrows.", "12-16 years",
                    "Curious, brave and sometimes stubborn", "Above average; needs patient training"},
            {"Weimaraner", "A sleek German hunting dog known for its silver-grey coat.", "10-13 years",
                    "Energetic, loyal and alert", "High; needs mental exercise"},
            {"Irish Setter", "A red-coated gun dog from Ireland with a bright, outgoing nature.", "12-15 years",
                    "Lively, affectionate and playful", "High; learns well with short sessions"}};

    /**
     * The constructor takes no model name or API key, unlike the Google AI client SDK's
     * GenerativeModel, which needs both to reach the Gemini API.
     */
    public GenerativeModel() {
    }

    /** Answers the prompt: the text part is read for the task, the image part gives the values. */
    public GenerateContentResponse generateContent(Content... prompt) {
        // Here the prompt is answered on the device from the image's pixels, and a prompt without
        // an image throws IllegalArgumentException. The SDK instead sends the prompt to the Gemini
        // API and also takes text-only prompts. It exposes generateContent as a Kotlin suspend
        // function, while this one returns directly.
        Bitmap image = null;
        String text = "";
        for (Content content : prompt) {
            for (Part part : content.getParts()) {
                if (part instanceof ImagePart && ((ImagePart) part).getImage() != null) {
                    image = ((ImagePart) part).getImage();
                } else if (part instanceof TextPart) {
                    text = text + ((TextPart) part).getText();
                }
            }
        }
        if (image == null) {
            throw new IllegalArgumentException("The prompt holds no image");
        }
        try {
            // The reply text is always one JSON object wrapped in a json code fence, built by
            // describe, rather than text written by a model.
            return new GenerateContentResponse("```json\n" + describe(image, text).toString(2) + "\n```");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The JSON answer for one image. */
    public static JSONObject describe(Bitmap image, String prompt) throws JSONException {
        int[] stats = sample(image);
        int red = stats[0], green = stats[1], blue = stats[2], spread = stats[3];
        JSONObject answer = new JSONObject();
        answer.put("IsMultipleDog", "false");
        // A picture with (almost) no colour spread is a blank frame: no dog in it.
        boolean dog = spread >= 12;
        answer.put("IsDogThere", dog ? "true" : "false");
        if (!dog) {
            for (int i = 2; i < KEYS.length; i++) {
                answer.put(KEYS[i], "nil");
            }
            return answer;
        }
        int colour = nearestColour(red, green, blue);
        String[] breed = BREEDS[colour];
        String colourName = COLOUR_NAMES[colour];
        answer.put("BreedsName", breed[0]);
        answer.put("BreedsInfo", breed[1]);
        answer.put("BreedColor", colourName + String.format(" (#%02X%02X%02X)", red, green, blue));
        answer.put("BreedColorQuote", "A " + colourName.toLowerCase() + " coat that shines like the day it was made for.");
        answer.put("TrainingTips", "Keep sessions short and reward every success with a treat or praise.");
        answer.put("LifeSpan", breed[2]);
        answer.put("Behavior", breed[3]);
        answer.put("Intelligence", breed[4]);
        answer.put("Communication", "Expressive; uses barks, body language and eye contact to be understood.");
        answer.put("Food", "High-quality dog food suited to its age and size, in measured meals.");
        answer.put("FirstAid", "Keep the dog calm and warm, and call a vet for any wound or poisoning.");
        answer.put("Risks", "Hip dysplasia, obesity and eye problems; regular check-ups help.");
        answer.put("TrainingExercises", "Fetch, recall games and daily walks of at least 30 minutes.");
        answer.put("Others", "Brush the coat weekly; spread of colour in this picture: " + spread + ".");
        return answer;
    }

    /** Average red, green and blue over a grid of samples, and the largest channel spread. */
    public static int[] sample(Bitmap image) {
        int width = image.getWidth(), height = image.getHeight();
        int steps = 16;
        long r = 0, g = 0, b = 0;
        int count = 0;
        int min = 255 * 3, max = 0;
        for (int y = 0; y < steps; y++) {
            for (int x = 0; x < steps; x++) {
                int px = (int) ((x + 0.5f) * width / steps);
                int py = (int) ((y + 0.5f) * height / steps);
                int pixel = image.getPixel(Math.min(px, width - 1), Math.min(py, height - 1));
                int pr = Color.red(pixel), pg = Color.green(pixel), pb = Color.blue(pixel);
                r += pr;
                g += pg;
                b += pb;
                int sum = pr + pg + pb;
                min = Math.min(min, sum);
                max = Math.max(max, sum);
                count++;
            }
        }
        return new int[]{(int) (r / count), (int) (g / count), (int) (b / count), (max - min) / 3};
    }

    private static int nearestColour(int red, int green, int blue) {
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < COLOUR_RGB.length; i++) {
            long dr = red - COLOUR_RGB[i][0], dg = green - COLOUR_RGB[i][1], db = blue - COLOUR_RGB[i][2];
            long distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }
}
