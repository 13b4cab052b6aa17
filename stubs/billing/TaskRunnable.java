// Stand-in for Play Billing's consume/acknowledge request task (not served by any registry).
package billing;

import java.util.concurrent.Callable;

import requests.TokenRequest;
import result.ErrorInfo;

/** Kind 4 consumes a purchase, kind 1 acknowledges one; the listener hears the result. */
public class TaskRunnable implements Callable {
    public final BillingClientImpl client;
    public final Object params;
    public final Object listener;
    public final int kind;

    public TaskRunnable(BillingClientImpl client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 4) {
            ErrorInfo result = client.settle(((TokenRequest) params).token, true);
            ((callbacks.ResultRecorder) listener).onResult(result);
        } else {
            ErrorInfo result = client.settle(((AcknowledgeParams) params).purchaseToken, false);
            ((acknowledge.AcknowledgeListener) listener).onAcknowledged(result);
        }
        return null;
    }
}
