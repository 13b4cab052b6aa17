// Stand-in for Firebase measurement flags (not served by any registry).
package analytics;

public class MeasurementFlags {
    public static final String configFlag = "measurement.config";
    public static final String sessionIdFlag = "measurement.session_id.enabled";
}
