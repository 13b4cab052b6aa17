// Stand-in for the ad SDK's placement settings reporter (not served by any registry).
package app.common;

public interface Reporter {
    void report(String message);
}
