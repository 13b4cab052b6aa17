// Stand-in for the HTTP client engine's call-context element (ktor; not served by any registry).
package app.engine;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CallContextElement extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<CallContextElement> KEY = new CoroutineContext.Key<CallContextElement>() {
    };

    public final CoroutineContext callContext;

    public CallContextElement(CoroutineContext callContext) {
        super(KEY);
        this.callContext = callContext;
    }
}
