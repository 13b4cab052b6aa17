// Stand-in for Play services' task completion listener as R8 restyled it (not served under this name).
package tasks;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
