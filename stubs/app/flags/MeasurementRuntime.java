// Stand-in for a Firebase measurement internal class: the runtime holding logger and utils (not served by any registry).
package app.flags;

public class MeasurementRuntime {
    public LoggerHelper logger = new LoggerHelper();
    public MeasurementUtils utils = new MeasurementUtils();

    public static void checkLogger(LoggerHelper logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }

    public static void checkUtils(MeasurementUtils utils) {
        if (utils == null) throw new IllegalStateException("Component not created");
    }
}
