/*
 * Component factory that turns one of four qualified Executor registrations into a coroutine
 * dispatcher. The static block builds four shared instances once, each with a fixed kind. create
 * looks up the Executor registered under that kind's qualifier and adapts it with kotlinx
 * ExecutorsKt.from, the Java name of asCoroutineDispatcher, so each call returns a new dispatcher
 * over the same executor.
 */
package app.executor;

import components.ComponentCreator;
import components.ComponentLookup;
import components.QualifiedKey;

import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

import kotlin.jvm.internal.Intrinsics;

public final class ExecutorComponent implements ComponentCreator {
    public static final ExecutorComponent BACKGROUND;
    public static final ExecutorComponent BLOCKING;
    public static final ExecutorComponent LIGHTWEIGHT;
    public static final ExecutorComponent UI;
    /**
     * Kind 0 is blocking, 1 lightweight and 2 background; 3 and any other value reach the UI
     * branch.
     */
    public final int kind;

    static {
        BLOCKING = new ExecutorComponent(0);
        LIGHTWEIGHT = new ExecutorComponent(1);
        BACKGROUND = new ExecutorComponent(2);
        UI = new ExecutorComponent(3);
    }

    public ExecutorComponent(int i) {
        this.kind = i;
    }

    // Each kind wraps the executor registered under its own qualifier.
    @Override
    public final Object create(ComponentLookup lookup) {
        switch (this.kind) {
            case 0:
                Object blocking = lookup.get(new QualifiedKey(BlockingQualifier.class, Executor.class));
                // A null lookup result throws a NullPointerException here with the given message,
                // instead of failing later inside the dispatcher.
                Intrinsics.checkNotNullExpressionValue(blocking, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) blocking);
            case 1:
                Object lightweight = lookup.get(new QualifiedKey(LightweightQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(lightweight, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) lightweight);
            case 2:
                Object background = lookup.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(background, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) background);
            // Reached by any kind outside 0 to 2, not only by UI's 3.
            default:
                Object ui = lookup.get(new QualifiedKey(UiQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(ui, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) ui);
        }
    }
}
