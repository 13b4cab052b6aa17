// Stand-in for CameraX's CameraXExecutors.mainThreadExecutor (not served by any registry).
package app.threads;

import android.os.Handler;
import android.os.Looper;
import app.executor.EventSink;

public final class ExecutorFactory {
    public static EventSink create() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
