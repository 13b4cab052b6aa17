// Stand-in for CameraX's process camera provider: keeps the bound use cases (not served by any registry).
package androidx.camera.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class ProcessCameraProvider {
    private static ProcessCameraProvider instance;

    /** The process's one provider, in an already completed future. */
    public static synchronized com.google.common.util.concurrent.ListenableFuture<ProcessCameraProvider> getInstance(android.content.Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        // The future is already complete, whereas CameraX's completes once camera initialisation
        // finishes.
        androidx.concurrent.futures.ResolvableFuture<ProcessCameraProvider> future = androidx.concurrent.futures.ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    public final List<Object> bound = new ArrayList<>();
    public Object lifecycleOwner, cameraSelector;

    /** Binds the use cases to the owner's lifecycle with the given camera; returns the camera. */
    public Object bindToLifecycle(Object lifecycleOwner, Object cameraSelector, Object... useCases) {
        this.lifecycleOwner = lifecycleOwner;
        this.cameraSelector = cameraSelector;
        for (Object useCase : useCases) if (useCase != null && !bound.contains(useCase)) bound.add(useCase);
        // Returns the provider, not a Camera as CameraX does, and skips CameraX's main-thread and
        // other-owner checks.
        return this;
    }

    public boolean isBound(Object useCase) {
        return bound.contains(useCase);
    }

    public void unbindAll() {
        bound.clear();
    }
}
