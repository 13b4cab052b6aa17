/*
 * Keeps one process-wide list of ProviderConfig entries. getOrCreateProvider finds an entry by key
 * or appends a new one with empty JSON blocks. mergeData uses it to combine each active provider's
 * JSON blocks with the entry keyed by that provider's id.
 */
package app.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import app.common.ActivityUtils;

public final class ProviderRegistry {

    public static ProviderRegistry instance;
    public ArrayList providers;

    public ProviderRegistry() {

    }

    /**
     * Synchronized so that two first callers cannot build two registries. The list is created here
     * rather than in the constructor, so a registry made with new has a null providers list.
     */
    public static synchronized ProviderRegistry getInstance() {
        if (instance == null) {
            instance = new ProviderRegistry();
            instance.providers = new ArrayList();
        }
        return instance;
    }

    /**
     * Only active providers with a non-empty id take part. Each is merged with the entry whose key
     * equals that id. The loop walks a copy, since a missing entry is appended to the list.
     */
    public void mergeData() {
        ProviderConfig config;
        for (Object obj : new ArrayList(this.providers)) {
            config = (ProviderConfig) obj;
            if (config.active && !TextUtils.isEmpty(config.id)) {
                ProviderConfig base = getOrCreateProvider(config.id);
                // The provider's own block is passed first and the base block second; which side
                // wins on a clashing key is decided by mergeJson. The result replaces the
                // provider's block.
                config.mediation = ActivityUtils.mergeJson(config.mediation, base.mediation);
                config.settings = ActivityUtils.mergeJson(config.settings, base.settings);
                config.extra = ActivityUtils.mergeJson(config.extra, base.extra);
            }
        }
    }

    /**
     * Linear search by exact key. On a miss, the new entry uses key for its key, originalKey and
     * id, so a later lookup with the same key returns this same object.
     */
    public ProviderConfig getOrCreateProvider(String key) {
        Iterator it = this.providers.iterator();
        ProviderConfig config;
        do {
            if (!it.hasNext()) {
                ProviderConfig created = new ProviderConfig();
                created.key = key;
                created.originalKey = key;
                created.id = key;
                created.settings = new JSONObject();
                created.mediation = new JSONObject();
                created.extra = new JSONObject();
                this.providers.add(created);
                return created;
            }
            config = (ProviderConfig) it.next();
        }while (!config.key.equals(key));
        return config;
    }

}
