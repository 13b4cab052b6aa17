// Stand-in for Play services' success continuation as R8 restyled it (not served under this name).
package tasks;

public interface TaskContinuation {
    PendingTask then(Object result);
}
