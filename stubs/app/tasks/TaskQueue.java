// Stand-in for the HTTP stack's task queue (OkHttp concurrent; not served by any registry).
package app.tasks;

public class TaskQueue {
    public final String name;

    public TaskQueue(String name) {
        this.name = name;
    }
}
