// Stand-in for androidx core's request-executor reply runnable (library internal, not public API).
package app.handlers;

import androidx.core.util.Consumer;

/** Hands a result to its consumer on the thread that runs it. */
public class ResultRunnable implements Runnable {
    public final Consumer consumer;
    public final Object result;
    public final int kind;

    public ResultRunnable(Consumer consumer, Object result, int kind, boolean unused) {
        this.consumer = consumer;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        consumer.accept(result);
    }
}
