// Stand-in for CameraX's main-thread executor type (not served by any registry).
package app.executor;

import java.util.concurrent.Executor;

public interface EventSink extends Executor {
}
