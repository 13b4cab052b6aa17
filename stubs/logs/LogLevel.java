// Stand-in for the ad SDK's log categories (not served by any registry).
package logs;

import android.util.Log;

public enum LogLevel {
    INTERNAL, API, CALLBACK;

    public void log(String message) {
        Log.d("IronSource", name() + " " + message);
    }
}
