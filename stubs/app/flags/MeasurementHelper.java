// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import java.util.ArrayList;
import java.util.List;

/** Queue of measurement tasks waiting for the service. */
public class MeasurementHelper {
    public List pendingTasks;
    public final TaskExecutor executor = new TaskExecutor();

    public void ensureActive() {
    }

    public TaskExecutor getExecutor() {
        return executor;
    }

    public void flushPendingTasks() {
        if (pendingTasks == null) return;
        for (Object task : new ArrayList<>(pendingTasks)) ((Runnable) task).run();
        pendingTasks.clear();
    }

    /** The last network response handed over: its name and status. */
    public String lastResponseName;
    public int lastResponseStatus;

    public void onNetworkResponse(String name, int status, Throwable error, byte[] data, java.util.Map headers) {
        lastResponseName = name;
        lastResponseStatus = status;
    }
}
