// Stand-in for a Firebase measurement session and property manager (keeps state in memory; not served by any registry).
package analytics;

import component.ScopedComponent;

public class SessionManager extends ScopedComponent {
    public Boolean enabled;

    public void applyEnabledState(Boolean enabled, boolean persist) {
        this.enabled = enabled;
    }
}
