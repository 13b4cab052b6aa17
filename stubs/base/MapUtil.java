// Stand-in for the ad SDK's map helper (not served by any registry).
package base;

import java.util.Map;

public final class MapUtil {
    public static void putValue(Object value, Map map, String key) {
        map.put(key, value);
    }
}
