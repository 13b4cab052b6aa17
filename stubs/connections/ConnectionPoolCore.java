// Stand-in for OkHttp's RealConnectionPool (not served by any registry).
package connections;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

import tasks.TaskScheduler;

public class ConnectionPoolCore {
    public final ConcurrentLinkedQueue<PooledConnection> connections = new ConcurrentLinkedQueue<>();
    public final TaskScheduler.Queue cleanupQueue;
    /** Idle connections are kept five units of the given time. */
    public final long keepAliveNanos;

    public ConnectionPoolCore(TaskScheduler scheduler, TimeUnit unit) {
        this.cleanupQueue = scheduler.newQueue();
        // OkHttp's pool takes the keep-alive duration as an argument; here it is always five
        // units.
        this.keepAliveNanos = unit.toNanos(5);
    }
}
