// Stand-in for the measurement SDK's screen pause task (not served by any registry).
package app.flags;

public final class ScreenPauseTask implements Runnable {
    public ScreenPauseTask(EventDispatcher dispatcher, EventPayload screen, long time) {
    }

    @Override
    public void run() {
    }
}
