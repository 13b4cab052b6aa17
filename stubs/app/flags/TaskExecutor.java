// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

/** The measurement worker; posted tasks run at once on the caller's thread. */
public class TaskExecutor {
    public void checkOnWorkerThread() {
    }

    public void verify() {
    }

    public void submit(Runnable task) {
        task.run();
    }

    public void post(Runnable task) {
        task.run();
    }
}
