// Stand-in for the HTTP client engine's completion handler that disposes a handle (ktor; not served by any registry).
package app.engine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class DisposeHandleHandler implements Function1<Throwable, Unit> {
    public final DisposableHandle handle;
    public final int kind;

    public DisposeHandleHandler(DisposableHandle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        handle.dispose();
        return Unit.INSTANCE;
    }
}
