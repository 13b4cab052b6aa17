// Stand-in for the ad SDK's per-product ad event handler (keeps its demand sources in memory; not served by any registry).
package events;

import adunits.DemandSource;
import adunit.ProductType;
import app.ads.InitResult;
import app.listeners.ShowListener;
import java.util.HashMap;
import java.util.Map;
import listeners.InterstitialListener;

public class AdEventHandler {
    public final Map<String, DemandSource> sources = new HashMap<>();
    public final Controller adController = new Controller();
    public DemandSource currentAd;
    public String currentPlacement;

    public DemandSource findDemandSource(ProductType type, String name) {
        return name == null ? null : sources.get(type + "/" + name);
    }

    public static InterstitialListener interstitialListenerOf(DemandSource source) {
        return source.listener instanceof InterstitialListener ? (InterstitialListener) source.listener : null;
    }

    /** Reports a failure (message) for the named demand source. */
    public void deliver(String message, String demandSourceName) {
    }

    public void onAdClosed(ProductType type, String name) {
    }

    public void onInitSuccess(ProductType type, String name, InitResult result) {
    }

    /** The controller that loads and shows ads; it serves none. */
    public static class Controller {
        public void loadAd(DemandSource source, Map params, AdEventHandler handler) {
        }

        public void showAd(DemandSource source, String placement, Map params, ShowListener listener) {
        }
    }

    /** Reports that the named demand source failed, with the reason. */
    public void onDemandSourceFailed(ProductType type, String name, String reason) {
        DemandSource source = findDemandSource(type, name);
        if (source != null && source.listener instanceof InterstitialListener) {
            ((InterstitialListener) source.listener).onInterstitialShowFailed(reason);
        }
    }

    /** Reports that the demand source with this id failed. */
    public void onSourceFailed(String id, String reason) {
    }
}
