// Stand-in for MeowBottomNavigation's interpolation helper (library not served by any registry).
package app.math;

public final class MathUtils {
    private MathUtils() {
    }

    /** (start - progress) * factor + offset; for example (1 - p) * -0.2 + 1 runs from 0.8 to 1. */
    public static float interpolate(float start, float progress, float factor, float offset) {
        return (start - progress) * factor + offset;
    }
}
