// Stand-in for CameraX's logger (writes to logcat only).
package log;

import android.util.Log;

public final class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
