// Stand-in for the Google AI client SDK's model response (not served by any registry).
package com.google.ai.client.generativeai.type;

public final class GenerateContentResponse {
    private final String text;

    /**
     * Takes the answer text as given, while the SDK's response is built from candidates and
     * derives its text from their text parts.
     */
    public GenerateContentResponse(String text) {
        this.text = text;
    }

    /** The answer's text. */
    public String getText() {
        return text;
    }
}
