// Stand-in for Firebase sessions' lifecycle session tracker (not served by any registry).
package sessions;

import settings.SessionSettings;

public class SessionTracker {
    public long backgroundTime;
    public SessionSettings settings = new SessionSettings();
    public int sessionCount;

    public void startNewSession() {
        sessionCount++;
    }
}
