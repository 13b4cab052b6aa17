// Stand-in for CameraX's surface request (size, provide or decline; not served by any registry).
package camera;

import android.util.Size;
import android.view.Surface;
import androidx.core.util.Consumer;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class ServiceContext {
    public final Size size;
    public final CompletableFuture<Surface> completionFuture = new CompletableFuture<>();
    public Consumer<Object> releaser;
    public Executor releaseExecutor;

    public ServiceContext(Size size) {
        this.size = size;
    }

    /** A config holder with no size of its own (used as a session config's defaults). */
    public ServiceContext() {
        this(new Size(0, 0));
    }

    /**
     * The releaser is only stored, never called; CameraX calls it on the given executor once the
     * surface is done with.
     */
    public void provide(Surface surface, Executor executor, Consumer<Object> releaser) {
        this.releaseExecutor = executor;
        this.releaser = releaser;
        completionFuture.complete(surface);
    }

    public void decline() {
        completionFuture.cancel(false);
    }
}
