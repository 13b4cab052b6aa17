// Stand-in for the ad SDK's ad-view error reporter (not served by any registry).
package app.tasks;

public interface ErrorReporter {
    void report(String message);
}
