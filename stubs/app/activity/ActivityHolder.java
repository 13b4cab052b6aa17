// Stand-in for the library event source handed to AppUtils.onEvent (library internal; not served by any registry).
package app.activity;

public class ActivityHolder {
}
