// Stand-in for the ad SDK's OMID call arguments (parsed from JSON; not served by any registry).
package com.ironsource.mediationsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class Z_2 extends JSONObject {
    public Z_2(String params) throws JSONException {
        super(params);
    }

    /** Puts a string entry; a JSON error leaves the arguments unchanged. */
    public void d(String key, String value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
