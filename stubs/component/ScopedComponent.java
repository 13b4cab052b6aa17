// Stand-in for a Firebase measurement component with its owning core (not served by any registry).
package component;

public class ScopedComponent {
    public Object core;

    public void checkThread() {
    }

    public void checkInitialized() {
    }
}
