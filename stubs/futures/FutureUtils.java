// Stand-in for CameraX's future helpers. One class under the names
// futures.FutureUtils and app.future.FutureUtils (CameraX's Futures in both).
package futures;

import functions.IdentityFunction;

public final class FutureUtils {
    public static final IdentityFunction IDENTITY = new IdentityFunction();

    /** A future already completed with value. */
    public static <V> com.google.common.util.concurrent.ListenableFuture<V> immediateFuture(V value) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(value);
            return "immediateFuture";
        });
    }

    /** A view of future whose cancellation does not reach future itself. */
    public static <V> com.google.common.util.concurrent.ListenableFuture<V> nonCancellationPropagating(
            com.google.common.util.concurrent.ListenableFuture<V> future) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> {
            future.addListener(() -> {
                try {
                    completer.set(future.get());
                } catch (Exception e) {
                    // This sets the ExecutionException itself and fails on a cancelled input;
                    // CameraX's Futures sets its cause and cancels instead.
                    completer.setException(e);
                }
            }, Runnable::run);
            return "nonCancellationPropagating";
        });
    }
}
