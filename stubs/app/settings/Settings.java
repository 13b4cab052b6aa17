// Stand-in for the crash reporter's parsed settings value (not served by any registry).
package app.settings;

import org.json.JSONObject;

public class Settings {
    public final long expiresAtMillis;
    public final JSONObject source;

    public Settings(long expiresAtMillis, JSONObject source) {
        this.expiresAtMillis = expiresAtMillis;
        this.source = source;
    }
}
