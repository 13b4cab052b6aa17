// Stand-in for the ad SDK's demand source (not served by any registry).
package demand;

import callbacks.InstanceCallback;
import java.util.Map;

public class DemandSource {
    public final String id;
    public final String name;
    public final Map params;
    public final InstanceCallback callback;

    public DemandSource(String id, String name, Map params, InstanceCallback callback) {
        this.id = id;
        this.name = name;
        this.params = params;
        this.callback = callback;
    }
}
