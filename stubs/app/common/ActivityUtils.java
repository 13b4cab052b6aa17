// Stand-in for the ad SDK's JSON helpers (not served by any registry).
package app.common;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityUtils {
    /** Returns first with every key of second that first lacks added. */
    public static JSONObject mergeJson(JSONObject first, JSONObject second) {
        try {
            JSONObject merged = new JSONObject(first == null ? "{}" : first.toString());
            if (second != null) {
                for (Iterator<String> keys = second.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!merged.has(key)) merged.put(key, second.get(key));
                }
            }
            return merged;
        } catch (JSONException e) {
            return first;
        }
    }
}
