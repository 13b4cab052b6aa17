// Stand-in for merged library runnables: CameraX's chained-future completion (kind 1) and Play Billing's acknowledge timeout (kind 12); neither is served here.
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import billing.BillingClientImpl;
import billing.ResultCodes;

public final class ResultHandler implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public ResultHandler(Object target, ListenableFuture future, int kind, boolean unused) {
        this.target = target;
        this.payload = future;
        this.kind = kind;
    }

    public ResultHandler(Object target, int kind, Object listener) {
        this.target = target;
        this.payload = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            ((BillingClientImpl) target).logger.v(support.Logs.build(24, 3, ResultCodes.TIMED_OUT));
            ((acknowledge.AcknowledgeListener) payload).onAcknowledged(ResultCodes.TIMED_OUT);
            return;
        }
        AsyncChainFuture chain = (AsyncChainFuture) target;
        try {
            if (chain.completer != null) chain.completer.set(Utils.getUninterruptibly((ListenableFuture) payload));
        } catch (CancellationException e) {
            chain.cancel(false);
        } catch (ExecutionException e) {
            if (chain.completer != null) chain.completer.setException(e.getCause());
        } finally {
            chain.resultFuture = null;
        }
    }
}
