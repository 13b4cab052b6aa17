/*
 * Maps an input value to a future that produces the chained result.
 */
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
