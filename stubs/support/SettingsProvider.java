// Stand-in for the ad SDK's settings lookup (internal, not served by any registry).
package support;

import java.util.HashMap;

public class SettingsProvider {
    private static final SettingsProvider INSTANCE = new SettingsProvider();
    private final HashMap<Integer, Object> values = new HashMap<>();

    public static SettingsProvider getInstance() {
        return INSTANCE;
    }

    public Object get(int key) {
        return values.get(key);
    }
}
