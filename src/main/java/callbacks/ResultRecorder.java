/*
 * Writes each billing result it receives to the InApp log and changes no state.
 */
package callbacks;

import android.util.Log;

import result.ErrorInfo;

/**
 * The app's billing result listener. Kind 9 hears the result of acknowledging a purchase; the
 * purchase state itself is read from the query, so the result is only logged.
 */
public final class ResultRecorder {
    public final int kind;
    public final Object owner;

    public ResultRecorder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onResult(ErrorInfo result) {
        // The log line depends on ErrorInfo's string form.
        Log.d("InApp", "acknowledge result: " + result);
    }
}
