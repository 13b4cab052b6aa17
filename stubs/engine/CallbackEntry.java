// Stand-in for an image loader's callback and executor pair, equal by callback (library internal; not served by any registry).
package engine;

import java.util.concurrent.Executor;
import request.ResourceListener;

public class CallbackEntry {
    public final ResourceListener listener;
    public final Executor executor;

    public CallbackEntry(ResourceListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares callbacks with equals; this stub compares them by identity.
        return o instanceof CallbackEntry && ((CallbackEntry) o).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }
}
