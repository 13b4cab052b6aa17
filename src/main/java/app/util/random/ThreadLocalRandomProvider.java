package app.util.random;

import checks.NullChecks;

import random.PlatformRandomBase;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends PlatformRandomBase {
    @Override
    public final Random getImpl() {
        // The returned instance belongs to the calling thread and should not be shared across
        // threads.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        NullChecks.checkNotNullExpression("current()", random);
        return random;
    }
}
