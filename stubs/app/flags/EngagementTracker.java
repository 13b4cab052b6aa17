// Stand-in for the measurement SDK's engagement timer (not served by any registry).
package app.flags;

public class EngagementTracker extends base.ServiceBase {
    public EngagementTracker(Object service) {
        super(service);
    }
}
