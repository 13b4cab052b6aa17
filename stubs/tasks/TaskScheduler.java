// Stand-in for OkHttp's TaskRunner and its task queues (runs nothing; not served by any registry).
package tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskScheduler {
    public static final TaskScheduler shared = new TaskScheduler();

    public Queue newQueue() {
        return new Queue();
    }

    public static class Queue {
        public final List<Runnable> scheduled = new ArrayList<>();

        /**
         * This drops every task, whereas OkHttp keeps non-cancelable tasks queued.
         */
        public void cancelAll() {
            scheduled.clear();
        }
    }
}
