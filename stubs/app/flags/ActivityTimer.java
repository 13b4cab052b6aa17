// Stand-in for the measurement SDK's activity timer (not served by any registry).
package app.flags;

public class ActivityTimer extends base.ServiceBase {
    public ActivityTimer(Object service) {
        super(service);
    }
}
