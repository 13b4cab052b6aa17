// Stand-in for CameraX camera2 compat's device state-callback executor wrapper (not served by any registry).
package device;

import android.hardware.camera2.CameraDevice;
import app.loader.DispatchTask;
import java.util.concurrent.Executor;

/** Runs the wrapped camera state callback on the executor. */
public class AdListener extends CameraDevice.StateCallback {
    public final Executor executor;
    public final CameraDevice.StateCallback stateCallback;

    public AdListener(Executor executor, CameraDevice.StateCallback stateCallback) {
        this.executor = executor;
        this.stateCallback = stateCallback;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        executor.execute(() -> stateCallback.onOpened(camera));
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
        executor.execute(() -> stateCallback.onDisconnected(camera));
    }

    /**
     * onClosed is not overridden, so unlike CameraX's wrapper it never reaches stateCallback.
     */
    @Override
    public void onError(CameraDevice camera, int error) {
        executor.execute(new DispatchTask(this, camera, error, 2));
    }
}
