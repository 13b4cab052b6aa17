// Stand-in for Firebase sessions' settings (local and remote; not served by any registry).
package settings;

import time.TimeSpan;

public class SessionSettings {
    public Source primary = () -> null;
    public Source fallback = () -> null;

    public interface Source {
        TimeSpan sessionTimeout();
    }
}
