// Stand-in for the ad SDK's session manager (internal, not served by any registry).
package session;

public class SessionManager {
    public void handleTimeout() {
    }
}
