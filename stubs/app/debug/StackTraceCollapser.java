// Stand-in for Firebase Crashlytics' stack-trace trimming strategy (not served by any registry).
package app.debug;

public interface StackTraceCollapser {
    StackTraceElement[] collapseStackTrace(StackTraceElement[] trace);
}
