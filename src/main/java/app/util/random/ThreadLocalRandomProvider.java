/*
 * Supplies Kotlin's platform random with the calling thread's ThreadLocalRandom, fetched on every
 * getImpl call so each thread uses its own generator.
 */
package app.util.random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current()");
        return random;
    }
}
