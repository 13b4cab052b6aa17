/*
 * Pairs one instance JSON object with its provider and reads three values from it once, when it is
 * constructed.
 */
package app.ads;

import org.json.JSONObject;

public final class InstanceConfig {
    public final ProviderConfig provider;
    public final JSONObject config;
    public final boolean legacyType;
    public final int instanceType;
    public final int maxAdsPerSession;

    public InstanceConfig(ProviderConfig providerConfig, JSONObject instanceConfig) {
        this.provider = providerConfig;
        this.config = instanceConfig;
        this.instanceType = instanceConfig.optInt("instanceType");
        // optInt gives 0 for a missing key, so legacyType is true only when instanceType holds
        // exactly 2.
        this.legacyType = this.instanceType == 2;
        // Falls back to 99 when the key is absent or not numeric.
        this.maxAdsPerSession = instanceConfig.optInt("maxAdsPerSession", 99);
    }

}
