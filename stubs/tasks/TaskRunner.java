// Stand-in for the ad SDK's timer task holder (internal, not served by any registry).
package tasks;

public class TaskRunner {
    public Runnable task;
}
