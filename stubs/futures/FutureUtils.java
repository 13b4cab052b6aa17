// Stand-in for CameraX's future helpers as R8 restyled them.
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
}
