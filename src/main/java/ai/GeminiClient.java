/*
 * Sends a prompt to a generative model off the main thread and turns the JSON answer into the dog
 * scanner result screen. generateContent wraps the blocking model call in a ListenableFuture.
 * callbackFor returns a Runnable that unwraps the finished future into onSuccess or onFailure.
 * onSuccess parses the answer and stores every field on the activity, then switches to the UI
 * thread. There it hides the loading views and shows either the error dialog or the filled views.
 * Both paths skip all view work once the activity is finishing or destroyed.
 */
package ai;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.ai.client.generativeai.GenerativeModel;
import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.common.util.concurrent.ListenableFuture;
import com.t.dogtrans.Activity.Act_Dog_Scanner_Result;
import com.t.dogtrans.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The dog scan's model client, one role per kind. Kind 4 wraps the generative model and answers a
 * prompt with a future. Kind 14 is the result screen's response callback: it reads the model's JSON
 * answer into the screen's fields and fills its views on the UI thread.
 */
public final class GeminiClient {
    /** Written by the model for any value it cannot give. */
    public static final String NIL = "nil";

    /**
     * Selects the role. The methods never check it, so calling one role's method on an instance
     * built with the other role's target fails the cast with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public GeminiClient(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // ---- kind 4: the model client ----

    /** Runs the model on a worker thread; the future completes with its answer or its failure. */
    public ListenableFuture<GenerateContentResponse> generateContent(final Content... prompt) {
        final GenerativeModel model = (GenerativeModel) target;
        // A new single-thread executor is made for each call and shut down in finally after its
        // one task. Its thread therefore stops whether the model call succeeds or fails.
        final ExecutorService worker = Executors.newSingleThreadExecutor();
        return CallbackToFutureAdapter.getFuture(completer -> {
            worker.execute(() -> {
                try {
                    // Throwable is caught, so even an Error completes the future exceptionally
                    // instead of leaving it pending.
                    completer.set(model.generateContent(prompt));
                } catch (Throwable t) {
                    completer.setException(t);
                } finally {
                    worker.shutdown();
                }
            });
            // This string only labels the adapter's future for debugging. It is not the result.
            return "generateContent";
        });
    }

    // ---- kind 14: the response callback ----

    /** A listener for the future: hands its result, or the failure's cause, to this callback. */
    public Runnable callbackFor(final Future<GenerateContentResponse> future) {
        return () -> {
            GenerateContentResponse response;
            try {
                // Meant to run once the future is done. If called earlier, get() blocks the
                // calling thread until completion.
                response = future.get();
            } catch (ExecutionException e) {
                // The ExecutionException is unwrapped so onFailure sees the model's own exception.
                // The wrapper itself is passed only when it has no cause.
                onFailure(e.getCause() != null ? e.getCause() : e);
                return;
            } catch (Throwable t) {
                // Any other throwable, such as an interruption or a cancellation, also goes to
                // onFailure, and onSuccess is skipped.
                onFailure(t);
                return;
            }
            onSuccess(response);
        };
    }

    public void onSuccess(GenerateContentResponse response) {
        final Act_Dog_Scanner_Result activity = (Act_Dog_Scanner_Result) target;
        final JSONObject answer;
        try {
            // A null text, or text with no JSON object in it, counts as a failure and leads to the
            // error dialog instead of the views.
            answer = parseAnswer(response.getText());
        } catch (JSONException e) {
            onFailure(e);
            return;
        }
        Log.d(Act_Dog_Scanner_Result.ScannerResultTAG, "answer: " + answer);
        // optString gives an empty string for a missing key, and that is not "true". A missing
        // IsMultipleDog therefore reads as a single dog, and a missing IsDogThere reads as no dog.
        final boolean multiple = "true".equalsIgnoreCase(answer.optString("IsMultipleDog"));
        final boolean dog = "true".equalsIgnoreCase(answer.optString("IsDogThere"));
        // All fields are written on the calling thread before runOnUiThread posts the lambda that
        // reads them. value() never returns null, so the later isEmpty() calls cannot fail on
        // null.
        activity.breedName = value(answer, "BreedsName");
        activity.breedInfo = value(answer, "BreedsInfo");
        activity.breedColor = value(answer, "BreedColor");
        activity.breedColorQuote = value(answer, "BreedColorQuote");
        activity.trainingTips = value(answer, "TrainingTips");
        activity.lifeSpan = value(answer, "LifeSpan");
        activity.behavior = value(answer, "Behavior");
        activity.intelligence = value(answer, "Intelligence");
        activity.communication = value(answer, "Communication");
        activity.food = value(answer, "Food");
        activity.firstAid = value(answer, "FirstAid");
        activity.risks = value(answer, "Risks");
        activity.trainingExercises = value(answer, "TrainingExercises");
        activity.others = value(answer, "Others");
        activity.runOnUiThread(() -> {
            // The answer can arrive after the user has left the screen, so a finishing or
            // destroyed activity receives no view changes.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            hideLoading(activity);
            // Example: an answer with IsDogThere "true", IsMultipleDog "false" and BreedsName
            // "nil" leaves breedName empty, so the error dialog is shown even though a dog was
            // reported.
            if (multiple || !dog || activity.breedName.isEmpty()) {
                activity.showAlertDialog(activity, activity.getString(R.string.txt_go_back),
                        activity.getString(R.string.err_dog_img_res), activity.getString(R.string.txt_ok));
                return;
            }
            fill(activity);
        });
    }

    public void onFailure(Throwable error) {
        // Called from the worker's callback or from onSuccess on the same thread, so all view work
        // is posted to the UI thread.
        Log.e(Act_Dog_Scanner_Result.ScannerResultTAG, "analysis failed", error);
        final Act_Dog_Scanner_Result activity = (Act_Dog_Scanner_Result) target;
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            hideLoading(activity);
            activity.showAlertDialog(activity, activity.getString(R.string.txt_go_back),
                    activity.getString(R.string.err_dog_img_res), activity.getString(R.string.txt_ok));
        });
    }

    /** The JSON object in the model's text, which may be wrapped in a ```json fence. */
    public static JSONObject parseAnswer(String text) throws JSONException {
        if (text == null) {
            throw new JSONException("empty answer");
        }
        // Example: for an answer with a json fence line before and after {"a":1}, start is the
        // index of the first brace and end the index of the last. The substring then keeps exactly
        // {"a":1}.
        int start = text.indexOf('{');
        int end = text.lastIndexOf('}');
        // end < start also catches text whose only closing brace comes before the first opening
        // one. For "} {", start is 2 and end is 0, so an exception is thrown.
        if (start < 0 || end < start) {
            throw new JSONException("no JSON object in answer");
        }
        return new JSONObject(text.substring(start, end + 1));
    }

    /** The key's text, with "nil" and a missing key both read as empty. */
    public static String value(JSONObject answer, String key) {
        // Example: " Nil " trims to "Nil", which matches NIL ignoring case, so it becomes "". A
        // missing key also gives "".
        String value = answer.optString(key, "").trim();
        return NIL.equalsIgnoreCase(value) ? "" : value;
    }

    private static void hideLoading(Act_Dog_Scanner_Result activity) {
        activity.loadingAnimation.setVisibility(View.GONE);
        activity.loadingTextView.setVisibility(View.GONE);
    }

    /**
     * Each section title is blanked when its body is empty, and show() hides every view whose text
     * is empty. Fields the model left out therefore leave neither a heading nor a blank line on
     * screen.
     */
    private static void fill(Act_Dog_Scanner_Result activity) {
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.scanTitleView.setText(activity.breedName);
        show(activity.titleBreedView, "Breed");
        show(activity.breedNameView, activity.breedName);
        show(activity.titleInfoView, activity.breedInfo.isEmpty() ? "" : "About");
        show(activity.breedInfoView, activity.breedInfo);
        show(activity.titleColorView, activity.breedColor.isEmpty() ? "" : "Colour");
        show(activity.breedColorView, activity.breedColor);
        show(activity.breedColorQuoteView, activity.breedColorQuote);
        show(activity.trainingTipsView, labelled("Training tips", activity.trainingTips));
        show(activity.lifeSpanView, labelled("Life span", activity.lifeSpan));
        show(activity.behaviorView, labelled("Behaviour", activity.behavior));
        show(activity.intelligenceView, labelled("Intelligence", activity.intelligence));
        show(activity.communicationView, labelled("Communication", activity.communication));
        // The care block joins only the non-empty lines, one per line. Example: with only Food
        // "meat" and Risks "heat" set, it becomes "Food: meat", a newline, then "Risks: heat", and
        // titleStatusView shows "Care".
        StringBuilder care = new StringBuilder();
        appendLine(care, labelled("Food", activity.food));
        appendLine(care, labelled("First aid", activity.firstAid));
        appendLine(care, labelled("Risks", activity.risks));
        appendLine(care, labelled("Exercises", activity.trainingExercises));
        // others is appended as it is, without a label.
        appendLine(care, activity.others);
        show(activity.titleStatusView, care.length() == 0 ? "" : "Care");
        show(activity.titleNoteView, care.toString());
    }

    private static String labelled(String label, String value) {
        return value.isEmpty() ? "" : label + ": " + value;
    }

    private static void appendLine(StringBuilder builder, String line) {
        if (line.isEmpty()) {
            return;
        }
        // A newline goes only between two lines, so the block never starts or ends with one.
        if (builder.length() > 0) {
            builder.append('\n');
        }
        builder.append(line);
    }

    /** Shows the text, or hides the view when there is none. */
    private static void show(TextView view, String text) {
        // A null view is skipped, so one unset view field does not stop the rest of fill() from
        // running.
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
