// Stand-in for the ad SDK's advertising-id lookup (needs Play services; not served by any registry).
package app.util2;

import android.content.Context;

public class Analytics {
    /** Advertising id and limit-ad-tracking flag; no advertising-id provider is present here. */
    public static String[] fetchValues(Context context) {
        throw new IllegalStateException("advertising id provider unavailable");
    }
}
