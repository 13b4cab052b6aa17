// Stand-in for Firebase Performance's device cache of settings (not served by any registry).
package perfconfig;

import android.content.SharedPreferences;

public class PrefsStore {
    public SharedPreferences prefs;
}
