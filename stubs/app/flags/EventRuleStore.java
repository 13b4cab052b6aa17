// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import java.util.HashMap;
import java.util.Map;

/** Per-app event-rule configs and their loaded evaluators; empty here. */
public class EventRuleStore {
    public final Map configs = new HashMap();
    public final Evaluators evaluators = new Evaluators();

    public static class Evaluators {
        public final Map<String, Object> loaded = new HashMap<>();

        public Object lookup(String key) {
            return loaded.get(key);
        }
    }
}
