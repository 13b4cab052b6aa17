// Stand-in for a futures library's getDone (not served by any registry).
package concurrent;

import app.future.Utils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureUtils {
    /** The value of a future that is already done, waited for uninterruptibly. */
    public static Object getDone(Future future) throws ExecutionException {
        if (!future.isDone()) throw new IllegalStateException("Future was expected to be done: " + future);
        return Utils.getUninterruptibly(future);
    }
}
