// Stand-in for CameraX camera2's device helper (not served by any registry).
package session;

import android.hardware.camera2.CameraDevice;

public final class DeviceUtils {
    public static void close(CameraDevice device) {
        device.close();
    }
}
