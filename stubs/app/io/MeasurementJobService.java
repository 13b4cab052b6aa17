// Stand-in for Firebase measurement's upload job service (not served by any registry).
package app.io;

public class MeasurementJobService {
    /** The JobHost that finishes jobs. */
    public Object host;
}
