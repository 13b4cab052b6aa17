// Stand-in for the HTTP client engine's completion handler that cancels the call job (ktor; not served by any registry).
package app.engine;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class CancelJobHandler implements Function1<Throwable, Unit> {
    public final Object target;
    public final int kind;

    public CancelJobHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause != null) {
            ((Job) target).cancel(new CancellationException(cause.getMessage()));
        }
        return Unit.INSTANCE;
    }
}
