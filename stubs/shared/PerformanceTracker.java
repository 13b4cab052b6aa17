// Stand-in for the ad SDK's instance performance store (not served by any registry).
package shared;

import java.util.HashMap;
import java.util.Map;

public class PerformanceTracker {
    public final Map<String, String> performance = new HashMap<>();

    public String getPerformance(String instanceName) {
        String value = performance.get(instanceName);
        return value == null ? "" : value;
    }
}
