// Stand-in for the measurement SDK's screen resume task (not served by any registry).
package app.flags;

public final class ScreenTask implements Runnable {
    public ScreenTask(EventDispatcher dispatcher, int kind) {
    }

    @Override
    public void run() {
    }
}
