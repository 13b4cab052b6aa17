// Stand-in for the measurement SDK's flag context holder (not served by any registry).
package app.flags;

public final class AppFlags {
    /** Set once the measurement flags have a context; null here, so flags give their defaults. */
    public static volatile Object instance;
}
