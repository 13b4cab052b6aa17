package app.future;

import app.tasks2.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
