// Stand-in for Firebase components' deferred provider (not served by any registry).
package components;

import inject.DeferredHandler;

public class LazyDeferred {
    public static final Object EMPTY = new Object();
    public Object delegate = EMPTY;
    public DeferredHandler handler;
}
