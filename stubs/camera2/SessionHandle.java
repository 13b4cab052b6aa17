// Stand-in for CameraX camera2's capture session state callback (not served by any registry).
package camera2;

public class SessionHandle {
    public void onClosed(SessionHandle session) {
    }

    public void onConfigured(SessionHandle session) {
    }
}
