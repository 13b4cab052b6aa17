// Stand-in for CameraX's snapshot request (not served by any registry).
package app.surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class SnapshotRequest {
    public final int width, height;
    public final CallbackToFutureAdapter.Completer completer;

    public SnapshotRequest(int width, int height, CallbackToFutureAdapter.Completer completer) {
        this.width = width;
        this.height = height;
        this.completer = completer;
    }
}
