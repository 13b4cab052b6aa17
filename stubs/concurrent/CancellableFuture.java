// Stand-in for a listenable future as R8 restyled it (not served under this name).
package concurrent;

import java.util.concurrent.Future;

public interface CancellableFuture<V> extends Future<V> {
}
