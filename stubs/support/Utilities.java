// Stand-in for the ad SDK's activity checks (internal, not served by any registry).
package support;

import android.app.Activity;

public final class Utilities {
    private Utilities() {
    }

    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
