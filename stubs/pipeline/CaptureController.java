// Stand-in for CameraX's request-with-callback controller (not served by any registry).
package pipeline;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class CaptureController {
    public boolean aborted;
    public boolean completed;
    public PictureRequest request;
    public CallbackToFutureAdapter.Completer<Object> completer;
    public PendingRequestQueue retryControl;

    public void markComplete() {
        completed = true;
    }
}
