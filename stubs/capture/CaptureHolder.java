// Stand-in for CameraX camera2 compat's capture-callback executor wrapper (not served by any registry).
package capture;

import android.hardware.camera2.CameraCaptureSession;
import app.loader.DispatchTask;
import java.util.concurrent.Executor;

/** Runs the wrapped capture callback on the executor. */
public class CaptureHolder extends CameraCaptureSession.CaptureCallback {
    /**
     * Only aborted capture sequences reach the executor here, while CameraX's wrapper forwards
     * every capture callback.
     */
    public final Executor executor;
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureHolder(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        executor.execute(new DispatchTask(this, session, sequenceId, 1));
    }
}
