/*
 * Holds one provider's key, id and three JSON blocks. The full constructor copies key into
 * originalKey. The empty constructor leaves every field null or false, so settings must be
 * assigned before putSetting is used.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderConfig {
    public String id;
    public JSONObject settings;
    public JSONObject mediation;
    public JSONObject extra;
    public boolean active;
    public String displayName;
    public String key;
    public String providerName;
    public String originalKey;


    public ProviderConfig() {
    }

    public ProviderConfig(String key, String id, JSONObject config, JSONObject settings,
            JSONObject mediation, JSONObject extra) {
        this.key = key;
        this.originalKey = key;
        this.id = id;
        this.settings = settings;
        this.mediation = mediation;
        this.extra = extra;
    }

    public final void putSetting(String string, Object object) {
        // JSONObject.put throws for a null name or a non-finite number; the exception is printed
        // and the setting is not stored.
        try {
            this.settings.put(string, object);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
