// Stand-in for the Firebase measurement logging bridge (not served by any registry).
package measurement;

public class LoggingBridge {
    /** The measurement service whose logger is used. */
    public Object service;
}
