// Stand-in for CardSliderViewPager's auto-slide step posted to the main thread (library not served by any registry).
package app.future;

public final class MainThreadRunnable implements Runnable {
    public final Object adapter;
    public final int kind;
    public final Object task;

    public MainThreadRunnable(Object adapter, int kind, Object task) {
        this.adapter = adapter;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
    }
}
