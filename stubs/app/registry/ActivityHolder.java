// Stand-in for Firebase performance's module holder (not served by any registry).
package app.registry;

public class ActivityHolder {
}
