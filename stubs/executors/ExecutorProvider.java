// Stand-in for an image loader's executors (library internal; not served by any registry).
package executors;

import java.util.concurrent.Executor;

public class ExecutorProvider {
    public static final Executor directExecutor = Runnable::run;
}
