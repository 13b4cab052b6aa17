// Stand-in for CameraX camera2's capture control (not served by any registry).
package camera2;

import rendering.CallbackSet;

public class CaptureControl {
    public final CallbackSet callbackSet = new CallbackSet();
    private long sessionId;

    public long nextSessionId() {
        return ++sessionId;
    }
}
