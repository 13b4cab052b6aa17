// Stand-in for kotlin.time's duration support class touched at initialisation (not callable from Java).
package time;

public final class TimeSpanSupport {
    public static final int MARKER = 0;
}
