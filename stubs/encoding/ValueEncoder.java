// Stand-in for the ad SDK's parameter value encoder (URL-encodes; not served by any registry).
package encoding;

import java.net.URLEncoder;

public final class ValueEncoder {
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
