/*
 * Coroutine context whose minusKey returns this narrower type, so removal results can be queried
 * and combined further without casts.
 */
package app.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public interface CoroutineContextLike extends CoroutineContext {
    Element get(Key key);
    CoroutineContext plus(CoroutineContext context);
    Object fold(Object initial, Function2 operation);
    CoroutineContextLike minusKey(Key key);
}
