/*
 * Runs one of two cancellation actions on a surface request: type 0 declines it, and every other
 * type cancels its completion future.
 */
package app.surface;

import camera.ServiceContext;

public final class CancellableTask implements Runnable {
    public final ServiceContext listener;

    public final int taskType;

    public CancellableTask(ServiceContext serviceContext, int taskType) {
        this.taskType = taskType;
        this.listener = serviceContext;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                this.listener.decline();
                return;
            default:
                // cancel(true) also allows interrupting work that is running.
                this.listener.completionFuture.cancel(true);
                return;
        }
    }
}
