// Stand-in for the listenable future type CameraX hands around (not served by any registry).
package tasks;

import java.util.concurrent.Executor;

public interface Task {
    void addListener(Runnable listener, Executor executor);
}
