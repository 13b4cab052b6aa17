// Stand-in for CameraX's deferrable surface (not served by any registry).
package session;

import androidx.concurrent.futures.ResolvableFuture;

public class OutputSurface {
    /** Completes when the surface is closed. */
    public final ResolvableFuture<Void> closeFuture = ResolvableFuture.create();

    public void close() {
        // Completes at once, while CameraX's DeferrableSurface waits until its use count drops to
        // zero.
        closeFuture.set(null);
    }
}
