// Stand-in for the ad SDK's token helpers (not served by any registry).
package app.token;

import android.os.Build;
import java.net.URLEncoder;
import java.util.Map;

public final class KeyUtils {
    public static String configJson;
    public static Map externalParams;

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
