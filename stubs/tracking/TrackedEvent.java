// Stand-in for the ad SDK's tracked event (id, time and JSON fields; not served by any registry).
package tracking;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackedEvent {
    public int eventId;
    public long timestamp = System.currentTimeMillis();
    public JSONObject data = new JSONObject();

    public void put(String key, Object value) {
        try { data.put(key, value); } catch (JSONException ignored) { }
    }
}
