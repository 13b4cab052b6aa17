/*
 * Serves one named flag value. A non-null argument to get wins, and with no AppFlags instance the
 * default is returned. On the main thread only the shared cachedValue is read. Off the main
 * thread, get first refreshes cachedValue for every flag in CardAdapter.ALL_FLAGS from its
 * supplier under GLOBAL_LOCK, then reads its own supplier directly.
 */
package app.flags;

import java.util.Iterator;
import java.util.List;

public final class CachedFlag {
    public static final Object GLOBAL_LOCK = new Object();
    public final Object lock = new Object();
    public final String name;
    public final Object defaultValue;
    public final Object overrideValue;
    public final ValueSupplier supplier;
    /**
     * Null until a refresh stores a value, and reset to null when a supplier fails, so main-thread
     * readers fall back to defaultValue.
     */
    public volatile Object cachedValue = null;

    public CachedFlag(String name, Object defaultValue, Object overrideValue, ValueSupplier supplier) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.overrideValue = overrideValue;
        this.supplier = supplier;
    }

    public final Object get(Object value) {
        synchronized (this.lock) {
        }

        if (value != null) {
            return value;
        } else if(AppFlags.instance == null) {
            return this.defaultValue;
        } else {
            // On the main thread only the cached value is served
            synchronized (GLOBAL_LOCK) {
                if(FlagSupplier.isMainThread()) {
                    return this.cachedValue == null ? this.defaultValue : this.cachedValue;
                }
            }

            // Refresh the cached value of every registered flag
            try {
                // A SecurityException from any supplier ends the whole loop; flags not yet reached
                // keep their earlier cached value, and get still goes on to read its own supplier.
                List list = CardAdapter.ALL_FLAGS;
                Iterator i = list.iterator();
                while(i.hasNext()) {
                    CachedFlag cf = (CachedFlag)i.next();
                    if(FlagSupplier.isMainThread()) {
                        throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                    }
                    Object fresh = null;
                    try {
                        if(cf.supplier != null) {
                            fresh = cf.supplier.get();
                        }
                    } catch(IllegalStateException e) {
                        fresh = null;
                    }

                    synchronized(GLOBAL_LOCK) {
                        cf.cachedValue = fresh;
                    }
                }
            } catch(SecurityException e) {}

            if(supplier == null) {
                return this.defaultValue;
            } else {
                try {
                    // Returns a fresh read rather than the value just cached, so this flag's
                    // supplier is called twice per off-main-thread get.
                    return supplier.get();
                } catch(SecurityException e) {
                    return this.defaultValue;
                } catch(IllegalStateException e) {
                    return this.defaultValue;
                }
            }
        }
    }
}
