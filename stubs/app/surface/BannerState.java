// Stand-in for CameraX's default surface processor state (GL side; not served by any registry).
package app.surface;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BannerState implements SurfaceTexture.OnFrameAvailableListener {
    /**
     * Uses the main looper; CameraX's DefaultSurfaceProcessor runs its GL work on its own handler
     * thread.
     */
    public final Handler glHandler = new Handler(Looper.getMainLooper());
    public final support.HandlerExecutor glExecutor = new support.HandlerExecutor(glHandler);
    public final GlPipeline renderer = new GlPipeline();
    public final Map outputSurfaces = new LinkedHashMap();
    public final List snapshotRequests = new ArrayList();
    public int inputCount;
    public boolean releaseRequested;

    public void checkReadyToRelease() {
        if (releaseRequested && inputCount == 0) outputSurfaces.clear();
    }

    /** Runs task on the GL executor; runs fallback when it cannot be queued. */
    public void executeSafely(Runnable task, Runnable fallback) {
        if (releaseRequested) fallback.run();
        else glExecutor.execute(task);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
