// Stand-in for a serial task queue (library internal; not served by any registry).
package work;

public class SerialQueue {
    public void post(Runnable task) {
        task.run();
    }
}
