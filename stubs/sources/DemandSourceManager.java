// Stand-in for the ad SDK's demand source manager (kept in memory; not served by any registry).
package sources;

import data.DemandSource;
import adunit.ProductType;
import java.util.HashMap;
import java.util.Map;
import listeners.InterstitialListener;

public class DemandSourceManager {
    public final Map<String, DemandSource> sources = new HashMap<>();

    public DemandSource getDemandSource(ProductType type, String name) {
        return name == null ? null : sources.get(type + "/" + name);
    }

    public void updateDemandSource(ProductType type, String name, Object state) {
        DemandSource source = getDemandSource(type, name);
        if (source != null) source.productType = type;
    }

    public static InterstitialListener getListener(DemandSource source) {
        return source.listener instanceof InterstitialListener ? (InterstitialListener) source.listener : null;
    }
}
