// Stand-in for androidx profileinstaller's direct executor (Runnable::run).
package app.loader;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread. */
public class LoadExecutor implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
