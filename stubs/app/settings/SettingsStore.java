// Stand-in for the ad SDK's settings store (in memory; not served by any registry).
package app.settings;

import java.util.ArrayList;

public final class SettingsStore {
    private static SettingsStore instance;
    public final ArrayList<String> interceptedUrls = new ArrayList<>();

    public static synchronized SettingsStore getInstance() {
        if (instance == null) instance = new SettingsStore();
        return instance;
    }

    public ArrayList<String> getInterceptedUrls() {
        return interceptedUrls;
    }
}
