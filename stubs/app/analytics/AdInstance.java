// Stand-in for the ad SDK's ad unit instance (keeps its demand sources in memory; not served by any registry).
package app.analytics;

import ads.mediation.MediationManager;
import app.listeners.InterstitialListener;
import app.model.AdType;
import app.model.DemandSource;
import java.util.HashMap;
import java.util.Map;

public class AdInstance {
    public MediationManager mediationManager;
    public final Map<String, DemandSource> sources = new HashMap<>();

    public DemandSource getDemandSource(AdType type, String name) {
        return name == null ? null : sources.get(type + "/" + name);
    }

    public static InterstitialListener getInterstitialListener(DemandSource source) {
        return source.listener instanceof InterstitialListener ? (InterstitialListener) source.listener : null;
    }
}
