/*
 * Carries a model response together with its callback, so the reply is delivered by posting this
 * runnable. Every kind, not just 14, ends in callback.onSuccess.
 */
package app.future;

import ai.GeminiClient;

import com.google.ai.client.generativeai.type.GenerateContentResponse;

/**
 * Posted to the UI thread with a finished reply. Kind 14 hands the model's answer to the scan
 * result screen's response callback, which reads the JSON and fills the screen.
 */
public final class ResultRunnable implements Runnable {
    public final GeminiClient callback;
    public final GenerateContentResponse response;
    public final int kind;

    public ResultRunnable(GeminiClient callback, GenerateContentResponse response, int kind, boolean flag) {
        this.callback = callback;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 14 and every other kind share this one branch, so the kind never changes what
            // runs.
            case 14:
            default:
                callback.onSuccess(response);
                return;
        }
    }
}
