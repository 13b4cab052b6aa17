// Stand-in for the measurement SDK's session tracker base (not served by any registry).
package app.flags;

public class SessionTracker {
    public Object service;

    public SessionTracker(Object service) {
        this.service = service;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
        if (service == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
