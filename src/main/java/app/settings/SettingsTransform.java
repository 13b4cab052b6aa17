/*
 * Strategy for turning a settings JSON object into Settings with a time provider.
 */
package app.settings;

import org.json.JSONException;
import org.json.JSONObject;

import timing.CurrentTimeProvider;

public interface SettingsTransform {
    Settings transform(CurrentTimeProvider bufferScope, JSONObject object) throws JSONException;
}
