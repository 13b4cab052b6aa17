// Stand-in for the ad SDK's internal logger (writes to logcat only; not served by any registry).
package com.ironsource.mediationsdk;

import android.util.Log;

public class SmashLogger {
    public void a(int level, int tag, String message) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), "IronSource", String.valueOf(message));
    }
}
