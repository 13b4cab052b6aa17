// Stand-in for CameraX's surface output (not served by any registry).
package app.surface;

import android.view.Surface;
import java.util.concurrent.Executor;

public class OutputTarget {
    public final Object lock = new Object();
    public Executor executor;
    public Object listener;
    public boolean hasPendingEvent;
    public Surface surface;
    public boolean closed;

    public void dispatchEvent() {
        hasPendingEvent = false;
    }

    public void close() {
        closed = true;
    }
}
