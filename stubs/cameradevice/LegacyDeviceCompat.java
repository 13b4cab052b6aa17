// Stand-in for CameraX's pre-API-28 CameraDeviceCompat implementation (not served by any registry).
package cameradevice;

import android.hardware.camera2.CameraDevice;

public class LegacyDeviceCompat extends DeviceCompat {
    public LegacyDeviceCompat(CameraDevice device, HandlerState params) {
        super(device, params);
    }
}
