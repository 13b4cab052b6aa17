/*
 * Element type that CombineFunction casts the ElementKey entry to when merging.
 */
package app.context;

import kotlin.coroutines.CoroutineContext.Element;

public interface KeyedElement extends Element {
    int DEFAULT_VALUE = 0;
}
