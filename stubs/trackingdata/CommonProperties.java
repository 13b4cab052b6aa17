// Stand-in for the ad SDK's common event properties (none here; not served by any registry).
package trackingdata;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import trackingapi.PropertySource;

public class CommonProperties implements PropertySource {
    public static final Map<String, Object> values = new ConcurrentHashMap<>();
}
