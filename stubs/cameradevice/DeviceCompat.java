// Stand-in for CameraX's CameraDeviceCompat implementation (not served by any registry).
package cameradevice;

import android.hardware.camera2.CameraDevice;

public class DeviceCompat {
    public final CameraDevice device;
    public final Object params;

    public DeviceCompat(CameraDevice device, Object params) {
        this.device = device;
        this.params = params;
    }
}
