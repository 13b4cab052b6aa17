// Stand-in for Firebase Performance's timer (not served by any registry).
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public class Timer {
    /** Start time in microseconds. */
    public long micros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime());

    /** Microseconds from this timer's start to end's. */
    public long getDurationMicros(Timer end) {
        return end.micros - micros;
    }
}
