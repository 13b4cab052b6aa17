// Stand-in for Firebase Performance's logger (not served by any registry).
package perflogging;

public class PerfLogger {
}
