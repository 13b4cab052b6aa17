// Stand-in for CameraX's Preview use case (not served by any registry).
package app.camera;

import camera.CaptureConfig;
import camera.SurfaceConsumer;
import java.util.concurrent.Executor;

public class PreviewUseCase {
    /**
     * This runs tasks on the calling thread, whereas Preview's default surface-provider executor
     * runs them on the main thread.
     */
    public static final Executor DEFAULT_EXECUTOR = Runnable::run;
    public final CaptureConfig config;
    public Executor executor;
    public SurfaceConsumer provider;

    public PreviewUseCase(CaptureConfig config) {
        this.config = config;
    }

    public void setProvider(SurfaceConsumer provider) {
        this.provider = provider;
    }
}
