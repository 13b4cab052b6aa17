/*
 * Runnable that hands a JSON payload to the AdManager's controller: kind 0 passes it to
 * handleMessage together with the manager, and any other kind passes it alone to applyParams.
 */
package app.analytics;

import org.json.JSONObject;

public final class ResponseTask implements Runnable {
    public final int kind;
    public final AdManager owner;
    public final JSONObject payload;

    public ResponseTask(AdManager manager, JSONObject payload, int kind) {
        this.kind = kind;
        this.owner = manager;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdManager manager = this.owner;
                manager.controller.handleMessage(this.payload, manager);
                return;
            default:
                this.owner.controller.applyParams(this.payload);
                return;
        }
    }
}
