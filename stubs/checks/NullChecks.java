// Stand-in for the Kotlin runtime's non-public null-check helpers (Intrinsics keeps these private).
package checks;

public final class NullChecks {
    public static String parameterNullMessage(String paramName) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String caller = trace.length > 4 ? trace[4].getClassName() + "." + trace[4].getMethodName() : "";
        return "Parameter specified as non-null is null: method " + caller + ", parameter " + paramName;
    }

    /** Drops the frames up to and including the last one of the named class. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (classNameToDrop.equals(trace[i].getClassName())) last = i;
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
