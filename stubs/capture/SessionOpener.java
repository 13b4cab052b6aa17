// Stand-in for CameraX's camera2 synchronized capture session opener (not served by any registry).
package capture;

public class SessionOpener {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
