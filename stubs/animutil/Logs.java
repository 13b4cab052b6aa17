// Stand-in for an animation library's logger (library internal; not served by any registry).
package animutil;

import android.util.Log;

public class Logs {
    /**
     * Every call is logged here, whereas Lottie's default logger warns only once for each distinct
     * message.
     */
    public static void warn(String message, Throwable error) {
        Log.w("LOTTIE", message, error);
    }
}
