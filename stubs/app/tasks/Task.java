// Stand-in for the HTTP stack's scheduled task (OkHttp concurrent; not served by any registry).
package app.tasks;

public class Task {
    public final String name;

    public Task(String name) {
        this.name = name;
    }
}
