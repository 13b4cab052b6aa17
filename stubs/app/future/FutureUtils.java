// Stand-in for the futures library's helpers (not served by any registry).
package app.future;

import tasks.Task;

public final class FutureUtils {
    /** A view of future whose cancellation does not reach future itself. */
    public static Task nonCancellationPropagating(Task future) {
        return future::addListener;
    }
}
