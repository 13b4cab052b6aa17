// Stand-in for the ad SDK's log channels (writes to logcat only; not served by any registry).
package logging;

import android.util.Log;

public enum LogChannel {
    INTERNAL;

    public void log(String message) {
        Log.d("IronSource", name() + " " + message);
    }
}
