// Stand-in for CameraX's CameraDeviceCompat handler parameters (not served by any registry).
package cameradevice;

import android.os.Handler;

public class HandlerState {
    public final Handler handler;

    public HandlerState(Handler handler) {
        this.handler = handler;
    }
}
