/*
 * Maps an integer purchase state to AppSettings' premium flag: only 1 sets premium, and any other
 * value, 0 included, clears it.
 */
package v4;

import android.content.Context;

import app.settings.AppSettings;

/** Stores the purchase state (1 purchased) as AppSettings' one premium state. */
public final class PreferencesUtils {
    public static void setPurchaseToPref(Context context, int state) {
        AppSettings.setPremium(state == 1);
    }
}
