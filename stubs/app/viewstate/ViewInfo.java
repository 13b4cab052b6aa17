// Stand-in for OMID's view-state JSON helper (ad SDK internal; not served).
package app.viewstate;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewInfo {
    public static JSONObject create(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
