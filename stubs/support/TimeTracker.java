// Stand-in for the ad SDK's elapsed-time tracker (internal, not served by any registry).
package support;

public class TimeTracker {
    public final long start = System.currentTimeMillis();
}
