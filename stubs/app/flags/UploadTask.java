// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

/** One upload of measurement data; service is the AppMeasurementService that runs it. */
public class UploadTask {
    public Object service;
}
