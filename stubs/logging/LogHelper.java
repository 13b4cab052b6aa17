// Stand-in for the ad SDK's logger (writes to logcat only; not served by any registry).
package logging;

import android.util.Log;

public final class LogHelper {
    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
