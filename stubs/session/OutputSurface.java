// Stand-in for CameraX's deferrable surface (not served by any registry).
package session;


import tasks.Task;

public class OutputSurface {
    private boolean closed;
    private final java.util.List<Runnable> onClose = new java.util.ArrayList<>();
    /** Completes when the surface is closed. */
    public final Task closeFuture = (listener, executor) -> {
        synchronized (this) {
            if (!closed) {
                onClose.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    };

    public void close() {
        java.util.List<Runnable> pending;
        synchronized (this) {
            closed = true;
            pending = new java.util.ArrayList<>(onClose);
            onClose.clear();
        }
        for (Runnable task : pending) {
            task.run();
        }
    }
}
