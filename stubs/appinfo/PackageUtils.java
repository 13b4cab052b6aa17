// Stand-in for the ad SDK's package info helper (not served by any registry).
package appinfo;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtils {
    public static String getAppVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
