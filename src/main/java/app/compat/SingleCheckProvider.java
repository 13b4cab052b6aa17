/*
 * Wraps a provider so that later calls return the first result it stored, using double-checked
 * locking on two volatile fields. The fast path reads value without a lock; only the first callers
 * synchronise and ask the delegate.
 */
package app.compat;

import inject.Provider;

public final class SingleCheckProvider implements Provider {
    /**
     * Sentinel for "not yet computed", so a delegate that returns null still counts as computed.
     */
    public static final Object UNSET = new Object();

    public volatile Provider delegate;

    public volatile Object value;

    public static Provider scoped(CompatCallback callback) {
        // A provider that is already wrapped is returned as is instead of being wrapped twice.
        if ((Object) callback instanceof SingleCheckProvider) {
            return callback;
        } else {
            SingleCheckProvider singleCheckProvider = new SingleCheckProvider();
            singleCheckProvider.value = UNSET;
            singleCheckProvider.delegate = callback;
            return singleCheckProvider;
        }
    }

    // Asks the delegate once, caches its result and then drops the delegate.
    @Override
    public final Object get() {
        // First read is outside the lock; once value is set, callers never synchronise.
        Object obj = this.value;
        if (obj == UNSET) {
            synchronized (this) {
                obj = this.value;
                if (obj == UNSET) {
                    obj = this.delegate.get();
                    // Re-read after the delegate call: synchronized is reentrant, so a delegate
                    // that calls back into get on the same thread may already have stored a value.
                    // A different result throws, and an identical one is accepted.
                    Object obj2 = this.value;
                    if (obj2 != UNSET && obj2 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj2 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.value = obj;
                    // The delegate is dropped only after a successful call; if it throws, value
                    // stays UNSET and the next get asks it again.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
