// Stand-in for a Firebase internal registry of pending task sources (kept in memory; not served by any registry).
package ads.mediation;

import java.util.HashMap;
import java.util.Map;

public class RequestRegistry {
    public final Map<Object, Object> pending = new HashMap<>();
}
