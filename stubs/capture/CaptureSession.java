// Stand-in for CameraX's camera2 capture session (not served by any registry).
package capture;

import app.settings.DelegatingWrapper;

public class CaptureSession {
    public final Object lock = new Object();
    public DelegatingWrapper opener;
    public Object state;
    public boolean released;

    public void release() {
        released = true;
    }
}
