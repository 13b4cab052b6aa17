// Stand-in for a Firebase measurement internal class: the client of the measurement service (never connected; not served by any registry).
package app.flags;

public class ServiceClient {
    /** The connected service; null while not connected. */
    public AppMeasurementService service;
    public Object runtime = new MeasurementRuntime();
    public int uses;

    public void onServiceUsed() {
        uses++;
    }
}
