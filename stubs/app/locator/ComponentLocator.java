// Stand-in for Firebase components' lookup (not served by any registry).
package app.locator;

public interface ComponentLocator {
    Object getComponent(Class type);
}
