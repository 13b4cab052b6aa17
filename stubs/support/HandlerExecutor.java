// Stand-in for CameraX's handler-backed executor (not served by any registry).
package support;

import android.os.Handler;
import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // A refused post is ignored here, while CameraX throws RejectedExecutionException.
        handler.post(command);
    }
}
