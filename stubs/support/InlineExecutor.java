// Stand-in for CameraX's direct executor (not served by any registry).
package support;

import java.util.concurrent.Executor;

public class InlineExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
