// Stand-in for the measurement SDK's timed bookkeeping task (not served by any registry).
package app.flags;

public final class TimedTask implements Runnable {
    public TimedTask(base.ServiceBase target, long time, int kind) {
    }

    @Override
    public void run() {
    }
}
