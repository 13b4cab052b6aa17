/*
 * Base for a coroutine context element that carries its own key. Lookup, combining and key removal
 * use the Kotlin library's default element behaviour.
 */
package app.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Element.DefaultImpls;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements Element {
    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public Element get(Key key) {
        return DefaultImpls.get(this, key);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }

    @Override
    public final Object fold(Object context, Function2 operation) {
        // A single element folds in one step: the operation receives the initial value and this
        // element.
        return operation.invoke(context, this);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return DefaultImpls.minusKey(this, key);
    }
}
