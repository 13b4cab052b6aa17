// Stand-in for the ad SDK's Google Play services check (not served by any registry).
package app.device;

import android.content.Context;

public final class GpiChecker {
    /** Whether Google Play services is installed on the device. */
    public static boolean check(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
