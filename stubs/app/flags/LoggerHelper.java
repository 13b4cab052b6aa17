// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import android.util.Log;

/** Measurement logger with one channel per level. */
public class LoggerHelper {
    public final Level error = new Level(Log.ERROR);
    public final Level warning = new Level(Log.WARN);
    public final Level info = new Level(Log.INFO);
    public final Level debug = new Level(Log.DEBUG);
    public final Level verbose = new Level(Log.VERBOSE);
    /** Error and warning channels for the caller-flagged and the plain (unmonitored) cases. */
    public final Level errorFlagged = new Level(Log.ERROR);
    public final Level errorPlain = new Level(Log.ERROR);
    public final Level warningFlagged = new Level(Log.WARN);
    public final Level warningPlain = new Level(Log.WARN);

    public static AppIdentifier formatAppId(String appId) {
        return new AppIdentifier(appId);
    }

    public static class Level {
        final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            // Prints every level, unlike the SDK, whose logger drops debug and verbose lines
            // unless the FA tag is set loggable at that level.
            Log.println(priority, "FA", message);
        }

        public void logOne(String message, Object value) {
            logValue(message, value);
        }

        public void logTwo(Object value1, Object value2, String message) {
            logValues(value1, value2, message);
        }

        public void logThree(String message, Object value1, Object value2, Object value3) {
            log(message, value1, value2, value3);
        }

        public void logWithValue(String message, Object value) {
            logValue(message, value);
        }

        public void logValue(String message, Object value) {
            log(message + ": " + value);
        }

        public void logValues(Object value1, Object value2, String message) {
            log(message + ": " + value1 + ", " + value2);
        }

        public void log(String message, Object value1, Object value2, Object value3) {
            log(message + ": " + value1 + ", " + value2 + ", " + value3);
        }

        public void report(String origin, String name, String message) {
            log(message + ": " + origin + ", " + name);
        }
    }
}
