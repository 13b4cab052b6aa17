// Stand-in for Play services' task as R8 restyled it (a plain result holder; not served under this name).
package tasks;

public class PendingTask {
    public Object result;
    public boolean complete;
}
