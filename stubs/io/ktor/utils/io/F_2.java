// Stand-in for the HTTP client's exception-copy helper (ktor I/O; not served by any registry).
package io.ktor.utils.io;

public final class F_2 {
    private F_2() {
    }

    /** A copy of the exception with the given cause, or null when no copy can be made (never here). */
    public static Throwable b(Throwable exception, Throwable cause) {
        return null;
    }
}
