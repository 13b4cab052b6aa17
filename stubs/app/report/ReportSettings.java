// Stand-in for the ad SDK's crash-reporter settings (not served by any registry).
package app.report;

public class ReportSettings {
    public Object identifier;
    public boolean enabled;
}
