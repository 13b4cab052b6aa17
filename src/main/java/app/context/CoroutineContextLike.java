package app.context;

import functions.BinaryFunction;

public interface CoroutineContextLike {
    Element get(Key key);
    CoroutineContextLike plus(CoroutineContextLike context);
    /**
     * Threads the accumulator through operation for each element. An empty context returns
     * initial.
     */
    Object fold(Object initial, BinaryFunction operation);
    CoroutineContextLike minusKey(Key key);
}
