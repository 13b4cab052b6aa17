// Stand-in for the crash reporter's settings JSON transforms (kind 1 default values, 3 settings version 3; not served by any registry).
package fallback;

import app.settings.Settings;
import app.settings.SettingsTransform;

import org.json.JSONException;
import org.json.JSONObject;

import timing.CurrentTimeProvider;

public class FallbackTransform implements SettingsTransform {
    public final int kind;

    public FallbackTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Settings transform(CurrentTimeProvider clock, JSONObject object) throws JSONException {
        long now = clock == null ? System.currentTimeMillis() : clock.getCurrentTimeMillis();
        // Version 3 reads the cache duration from the JSON; the default keeps settings for an hour.
        long seconds = kind == 3 ? object.optLong("cache_duration", 3600) : 3600;
        return new Settings(now + seconds * 1000L, object);
    }
}
