// Stand-in for CameraX camera2's scheduled reopen task (not served by any registry).
package motion;

public class ReopenTask {
    public boolean cancelled;
    public Object scheduler;
}
