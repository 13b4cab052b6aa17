/*
 * Turns a snapshot of a given width and height into a future: CallbackToFutureAdapter hands over a
 * completer, which is queued on the banner state inside a SnapshotRequest.
 */
package app.surface;

public final class SurfaceSnapshotter implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver {
    public final BannerState processor;
    public final int width;
    public final int height;

    public SurfaceSnapshotter(BannerState bannerState, int width, int height) {
        this.processor = bannerState;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object attachCompleter(final androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        BannerState bannerState = this.processor;
        bannerState.getClass();
        SnapshotRequest request = new SnapshotRequest(this.width, this.height, completer);
        // A second task that fails the completer with a not-ready error is handed to
        // executeSafely. The returned string is only the future's debug label.
        bannerState.executeSafely(new ActionTask(bannerState, 1, request), new MultiTaskRunnable(0, completer));
        return "DefaultSurfaceProcessor#snapshot";
    }
}
