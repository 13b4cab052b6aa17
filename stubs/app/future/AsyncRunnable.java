// Stand-in for the ad SDK's background task dispatcher (internal, not served by any registry).
package app.future;

public final class AsyncRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AsyncRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
