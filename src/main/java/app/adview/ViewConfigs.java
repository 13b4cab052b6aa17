/*
 * JSON object with one key, configs: a copy of the logic's configs with the device info's
 * visibility data added as visibilityParams.
 */
package app.adview;

import app.device.DeviceInfoCollector;
import app.surface.ValueSupplier;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewConfigs extends JSONObject {
    public ViewConfigs(AdViewLogic logic) {
        super();
        try {
            JSONObject configs = ((JSONObject) logic.configs);
            DeviceInfoCollector deviceInfo = ((DeviceInfoCollector) logic.deviceInfo);
            JSONObject visibility = new JSONObject(((ValueSupplier) deviceInfo.value));
            try {
                // Copying through toString leaves the logic's own configs unchanged; if the copy
                // fails, the original configs are stored without visibilityParams.
                JSONObject configsCopy = new JSONObject(configs.toString());
                configsCopy.put("visibilityParams", visibility);
                configs = configsCopy;
            } catch(JSONException e) {
                e.printStackTrace();
            }

            this.put("configs", ((Object) configs));
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an empty object with no configs key.
     */
    public ViewConfigs() {
        super();
    }
}
