// Stand-in for the ad SDK's map helper (not served by any registry).
package app.common;

import java.util.Map;

public class MapHelper {
    /** Puts value under key. */
    public static void put(Object value, Map map, String key) {
        map.put(key, value);
    }
}
