// Stand-in for CameraX's take-picture request (not served by any registry).
package pipeline;

import java.util.concurrent.Executor;

public class PictureRequest {
    public int remainingRetries;
    public Executor callbackExecutor = Runnable::run;
    /** The error the request ended with, if any. */
    public Throwable failure;
}
