// Stand-in for the ad SDK's posted report task (not served by any registry).
package dispatch;

import ads.mediation.MainThreadAdapter;
import listeners.OfferwallListener;

/** Reports a failed load, with the adapter's demand source name as the reason. */
public final class TaskRunnable implements Runnable {
    public final MainThreadAdapter adapter;
    public final int kind;
    public final OfferwallListener listener;

    public TaskRunnable(MainThreadAdapter adapter, int kind, OfferwallListener listener) {
        this.adapter = adapter;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onOfferwallInitFail(adapter.demandSourceName);
    }
}
