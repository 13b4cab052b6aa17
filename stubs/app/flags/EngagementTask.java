// Stand-in for the measurement SDK's engagement pause/resume task (not served by any registry).
package app.flags;

public final class EngagementTask implements Runnable {
    public EngagementTask(EngagementTracker tracker, long time, int kind) {
    }

    @Override
    public void run() {
    }
}
