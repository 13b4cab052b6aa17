// Stand-in for the ad SDK's text reporter interface (not served by any registry).
package reporting;

public interface Reporter {
    void report(String message);
}
