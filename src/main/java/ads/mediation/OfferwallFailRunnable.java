/*
 * Reports an offerwall failure to the adapter's stored adListener when run: kind 0 reports an init
 * failure and any other kind a show failure, each passing the adapter's demandSourceName.
 */
package ads.mediation;

import listeners.OfferwallListener;

public final class OfferwallFailRunnable implements Runnable {
    public final int kind;
    public final MainThreadAdapter adapter;

    public OfferwallFailRunnable(MainThreadAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The listener is read here at run time, not when the runnable was posted.
                OfferwallListener listener = adapter.adListener;
                String sourceName = adapter.demandSourceName;
                listener.onOfferwallInitFail(sourceName);
                break;

            default:
                listener = adapter.adListener;
                sourceName = adapter.demandSourceName;
                listener.onOWShowFail(sourceName);
                break;
        }
    }
}
