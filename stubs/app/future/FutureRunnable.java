// Stand-in for the futures library's callback listener (runs the callback once the future is done; not served by any registry).
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

public class FutureRunnable implements Runnable {
    public final ListenableFuture<?> future;
    public final int kind;
    public final Object callback;

    public FutureRunnable(ListenableFuture<?> future, int kind, Object callback) {
        this.future = future;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // onSuccess gets null; Guava passes the future's result or calls onFailure.
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        } else if (callback instanceof FutureCallback) {
            ((FutureCallback) callback).onSuccess(null);
        }
    }
}
