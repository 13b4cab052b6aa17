// Stand-in for the ad SDK's event parameter helper (not served by any registry).
package params;

import java.util.Map;

public final class ParamUtils {
    /** Puts the encoded value under key. */
    public static void put(String value, Map map, String key) {
        map.put(key, encoding.ValueEncoder.encode(value));
    }
}
