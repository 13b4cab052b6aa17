// Stand-in for CameraX's future propagation helper (not served by any registry).
package futureutil;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class FutureChains {
    /** Completes the completer with the future's outcome; cancelling the completer cancels the future when asked. */
    public static void propagate(boolean cancelBack, final ListenableFuture future, final CallbackToFutureAdapter.Completer completer, Executor executor) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                // Any other exception cancels here; CameraX fails the completer with it,
                // cancelling only on cancellation.
                completer.setCancelled();
            }
        }, executor);
        if (cancelBack) completer.addCancellationListener(() -> future.cancel(true), executor);
    }
}
