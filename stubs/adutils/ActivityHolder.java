// Stand-in for the ad SDK's current activity holder (not served by any registry).
package adutils;

public class ActivityHolder {
    private static final ActivityHolder current = new ActivityHolder();
    public Object activity;
    public Object appContext;

    public static ActivityHolder current() {
        return current;
    }
}
