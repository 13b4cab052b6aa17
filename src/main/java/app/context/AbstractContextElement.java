package app.context;

import contextsupport.ElementDefaults;
import functions.BinaryFunction;

public abstract class AbstractContextElement implements Element {
    public final Key key;

    public AbstractContextElement(Key key) {
        this.key = key;
    }

    @Override
    public Element get(Key key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContextLike plus(CoroutineContextLike context) {
        return ElementDefaults.plus(this, context);
    }

    @Override
    public final Object fold(Object context, BinaryFunction operation) {
        // A single element folds in one step: operation applied to the initial value and this
        // element.
        return operation.invoke(context, this);
    }

    @Override
    public CoroutineContextLike minusKey(Key key) {
        return ElementDefaults.minusKey(this, key);
    }
}
