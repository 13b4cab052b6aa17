// Stand-in for the ad SDK's ad unit registry (kept in memory; not served by any registry).
package registry;

import adunit.AdUnitEntry;
import adunit.ProductType;
import java.util.HashMap;
import java.util.Map;
import listeners.InterstitialListener;

public class AdUnitRegistry {
    public final Map<String, AdUnitEntry> units = new HashMap<>();

    public AdUnitEntry getAdUnit(ProductType type, String id) {
        return id == null ? null : units.get(type + "/" + id);
    }

    public void onInitFailed(ProductType type, String id, String message) {
        AdUnitEntry unit = getAdUnit(type, id);
        if (unit != null) unit.lastError = message;
    }

    public void onInitSucceeded(ProductType type, String id, Object result) {
        AdUnitEntry unit = getAdUnit(type, id);
        if (unit != null) unit.lastError = null;
    }

    public void onLoadFailed(String id, String message) {
        onInitFailed(ProductType.Interstitial, id, message);
    }

    public void markShown(ProductType type, String id) {
        AdUnitEntry unit = getAdUnit(type, id);
        if (unit != null) unit.shown = true;
    }

    public static InterstitialListener getInterstitialListener(AdUnitEntry unit) {
        return unit.listener instanceof InterstitialListener ? (InterstitialListener) unit.listener : null;
    }
}
