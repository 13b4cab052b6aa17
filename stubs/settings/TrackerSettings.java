// Stand-in for the ad SDK's events tracker settings (not served by any registry).
package settings;

public class TrackerSettings {
    public boolean logging;
    public boolean enabled;
}
