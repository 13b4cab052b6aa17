// Stand-in for the ad SDK's demand source registry (not served by any registry).
package registry;

import demand.DemandSource;
import adunit.ProductType;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DemandSourceRegistry {
    private final Map<ProductType, Map> sources = new EnumMap<>(ProductType.class);

    public DemandSourceRegistry() {
        for (ProductType type : ProductType.values()) {
            sources.put(type, new ConcurrentHashMap());
        }
    }

    public Map sourcesFor(ProductType type) {
        return sources.get(type);
    }

    public DemandSource findSource(ProductType type, String id) {
        Map map = sources.get(type);
        return map == null || id == null ? null : (DemandSource) map.get(id);
    }
}
