// Stand-in for the ad SDK's debug logger (writes to logcat only; not served by any registry).
package logging;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    public void log(int level, String where, Throwable error) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), where, Log.getStackTraceString(error));
    }
}
