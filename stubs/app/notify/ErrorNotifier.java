// Stand-in for CameraX's session error notification task (not served by any registry).
package app.notify;

import app.config.SessionEntry;
import app.config.SurfaceEntry;

public final class ErrorNotifier implements Runnable {
    private final SurfaceEntry listener;
    private final SessionEntry session;

    public ErrorNotifier(SurfaceEntry listener, SessionEntry session) {
        this.listener = listener;
        this.session = session;
    }

    @Override
    public void run() {
        listener.onError(session);
    }
}
