// Stand-in for the ad SDK's shared-preferences store (in memory until given preferences; not served by any registry).
package storage;

import android.content.SharedPreferences;
import java.util.ArrayList;

public final class PreferencesStore {
    private static PreferencesStore instance;
    public SharedPreferences preferences;
    public final ArrayList<String> storeUrlPatterns = new ArrayList<>();

    public static synchronized PreferencesStore getInstance() {
        if (instance == null) instance = new PreferencesStore();
        return instance;
    }

    public ArrayList<String> getStoreUrlPatterns() {
        return storeUrlPatterns;
    }
}
