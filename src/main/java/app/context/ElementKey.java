/*
 * Singleton key with default identity equality, so only INSTANCE matches it.
 */
package app.context;

import kotlin.coroutines.CoroutineContext.Key;

public final class ElementKey implements Key {
    public static final ElementKey INSTANCE = new ElementKey();
}
