// Stand-in for a Firebase internal fetch coordinator (runs its jobs in place; not served by any registry).
package remote;

import tasks.PendingTask;

public class FetchCoordinator {
    public final Runner taskRunner = new Runner();

    public static class Runner {
        public PendingTask submit(Runnable job) {
            job.run();
            PendingTask task = new PendingTask();
            task.complete = true;
            return task;
        }
    }
}
