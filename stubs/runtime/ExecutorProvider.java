// Stand-in for CameraX's direct executor (not served by any registry).
package runtime;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    private static final Executor DIRECT = Runnable::run;

    public static Executor get() {
        return DIRECT;
    }
}
