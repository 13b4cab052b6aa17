// Stand-in for the HTTP client engine's call-context marker (ktor; not served by any registry).
package app.engine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;

public final class CallContexts {
    public static final CoroutineContext callElement = new CoroutineName("call-context");

    private CallContexts() {
    }
}
