// Stand-in for the measurement SDK's configuration (not served by any registry).
package app.flags;

public class MeasurementConfig {
    public boolean isEnabled(String appId, CachedFlag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public boolean screenTrackingEnabled() {
        return false;
    }
}
