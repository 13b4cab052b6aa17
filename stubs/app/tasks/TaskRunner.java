// Stand-in for the HTTP stack's task runner logger (OkHttp concurrent; not served by any registry).
package app.tasks;

import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());

    private TaskRunner() {
    }
}
