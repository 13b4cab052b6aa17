// Stand-in for CameraX's Camera2CameraImpl (not served by any registry).
package app.camera;

import app.config.SessionEntry;
import app.usecase.ErrorState;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CameraController {
    public final Session session = new Session();
    public final SessionRegistry sessionRegistry = new SessionRegistry();
    public final CameraInfo cameraInfo = new CameraInfo();
    public volatile int state;
    public ErrorState error;

    public void moveToState(int state) {
        this.state = state;
    }

    public void setState(int state, ErrorState error, boolean notify) {
        // The notify flag is ignored and the state is published nowhere, whereas Camera2CameraImpl
        // also posts the state to its observable camera state and to the camera state registry.
        this.state = state;
        this.error = error;
    }

    public void debugLog(String message, Throwable cause) {
        android.util.Log.d("Camera2CameraImpl", message, cause);
    }

    public static class Session {
        public volatile int status;
    }

    public static class SessionRegistry {
        public final List<SessionEntry> attached = new ArrayList<>();

        public Collection<SessionEntry> getAttachedSessions() {
            return attached;
        }
    }

    public static class CameraInfo {
        public String cameraId;
    }
}
