/*
 * Stores the result of the latest interstitial in a static field and logs it; it starts no
 * navigation of its own.
 */
package navigation;

import android.util.Log;

import com.t.dogtrans.Activity.Act_MainActivity;

/**
 * Continues the main screen after an interstitial ends. outcome is 1 after the ad closed, 2 when
 * it failed to show and 3 when it failed to load; the screen stays where the user was in every
 * case, and the last outcome is kept for the next caller.
 */
public final class AdNavigator {
    /**
     * Shared across the whole process and overwritten by every proceed call, so only the most
     * recent outcome is kept.
     */
    public static int lastOutcome;

    public static void proceed(Act_MainActivity activity, int outcome) {
        lastOutcome = outcome;
        Log.d("BTAG", "interstitial finished: " + outcome);
    }
}
