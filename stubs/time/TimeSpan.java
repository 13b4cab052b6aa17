// Stand-in for kotlin.time.Duration's value-class helpers, whose mangled names Java cannot call.
package time;

public final class TimeSpan {
    public final long rawValue;

    public TimeSpan(long rawValue) {
        this.rawValue = rawValue;
    }

    /** Whole milliseconds of a raw value (low bit 1: millis, 0: nanos). */
    static long millis(long raw) {
        return (raw & 1) == 1 ? raw >> 1 : (raw >> 1) / 1_000_000L;
    }

    public static long plus(long a, long b) {
        if ((a & 1) == (b & 1)) {
            return (((a >> 1) + (b >> 1)) << 1) | (a & 1);
        }
        // Mixed units truncate to whole milliseconds here, whereas kotlin.time.Duration keeps the
        // nanoseconds when the sum fits.
        return ((millis(a) + millis(b)) << 1) | 1;
    }

    public static boolean isInfinite(long raw) {
        return raw == Long.MAX_VALUE || raw == -Long.MAX_VALUE;
    }

    public static int compare(long a, long b) {
        return (a & 1) == (b & 1) ? Long.compare(a >> 1, b >> 1) : Long.compare(millis(a), millis(b));
    }
}
