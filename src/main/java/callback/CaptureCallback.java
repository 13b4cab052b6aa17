/*
 * Routes a camera capture by kind to the screen stored as target. Only kind 14 is handled here;
 * other kinds fall back to the parent class, and every failure is logged.
 */
package callback;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.camera.ImageCapturedCallback;
import app.future.DispatchHolder;
import app.tasks2.TaskDispatcher;

import camera.CapturedImage;

/**
 * The app's capture callbacks, one per kind. Kind 14: the scanner's photo; the picture is handed,
 * on the main thread, to the step that shows it and then opens the result (TaskDispatcher kind 11,
 * with the scanner's click listener in its holder).
 */
public final class CaptureCallback extends ImageCapturedCallback {
    public final int kind;
    public final Object target;

    public CaptureCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCaptureSuccess(final CapturedImage image) {
        switch (kind) {
            case 14: {
                // The step is built on the camera's callback thread but run on the main thread,
                // where views may be changed.
                final TaskDispatcher show = new TaskDispatcher(image, 11, new DispatchHolder(14, target));
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        show.run();
                    } finally {
                        image.close();
                    }
                });
                return;
            }
            default:
                super.onCaptureSuccess(image);
        }
    }

    @Override
    public void onError(Exception exception) {
        Log.e("BTAG", "capture failed", exception);
    }
}
