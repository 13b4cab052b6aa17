// Stand-in for CameraX camera2's camera implementation state (not served by any registry).
package capture;

import android.hardware.camera2.CameraDevice;
import java.util.HashMap;
import java.util.Map;

public class CameraController {
    public final Map<VideoManager, Object> releasingSessions = new HashMap<>();
    public Object state;
    public int deviceError;
    public CameraDevice cameraDevice;

    /** Whether every session being released has finished. */
    public boolean isReleased() {
        return releasingSessions.isEmpty();
    }
}
