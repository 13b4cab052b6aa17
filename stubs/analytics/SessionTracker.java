// Stand-in for a Firebase measurement session tracker (not served by any registry).
package analytics;

import component.ScopedComponent;

public class SessionTracker extends ScopedComponent {
}
