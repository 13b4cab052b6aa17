// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

/** Client side of the measurement service connection; client is null while unbound. */
public class AppInstanceIdFetcher {
    public AppInstanceIdClient service;
    public AppInstanceIdClient client;
    /** The owning measurement core (analytics.MeasurementCore). */
    public Object core;
    public final java.util.List<Runnable> pendingTasks = new java.util.ArrayList<>();

    public boolean isConnected() {
        return service != null;
    }

    public void checkThread() {
    }

    public void resetIdleTimer() {
    }

    public void runPendingTasks() {
        for (Runnable task : new java.util.ArrayList<>(pendingTasks)) task.run();
        pendingTasks.clear();
    }

    public void onServiceCallFinished() {
    }
}
