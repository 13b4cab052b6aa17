// Stand-in for a Play services / measurement precondition helper (library internal; not served by any registry).
package common;

public class Checks {
    public static <T> T requireNonNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }

    public static <T> T notNull(T value) {
        return requireNonNull(value);
    }

    public static String requireNotEmpty(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }
}
