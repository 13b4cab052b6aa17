// Stand-in for Play services' task completion source as R8 restyled it (not served under this name).
package tasks;

public class TaskSource {
    public final PendingTask task = new PendingTask();
}
