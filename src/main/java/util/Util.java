/*
 * Static helpers for building a number label and reading a monotonic clock.
 */
package util;

import android.os.SystemClock;

/**
 * Small shared helpers: number labels and the clock that press durations are measured on.
 */
public final class Util {
    private Util() {
    }

    /** Returns prefix + value + suffix in a builder, so callers can append more. */
    public static StringBuilder formatNumber(int value, String prefix, String suffix) {
        // For example, formatNumber(12000, "", " Hz") returns a builder holding "12000 Hz".
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static long nowMillis() {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // difference between two calls gives a duration.
        return SystemClock.elapsedRealtime();
    }
}
