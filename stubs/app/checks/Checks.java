// Stand-in for a dependency-injection precondition helper (library internal; not served).
package app.checks;

public final class Checks {
    public static Object checkNotNull(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
