// Stand-in for the ad SDK's current-activity holder (internal, not served by any registry).
package support;

public class ActivityHolder {
    private static final ActivityHolder INSTANCE = new ActivityHolder();
    public Object activity;

    public static ActivityHolder getInstance() {
        return INSTANCE;
    }
}
