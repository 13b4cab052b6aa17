// Stand-in for the crash reporter's event value (not served by any registry).
package crash;

public class Event {
    public final Long timestamp;
    public final String type;
    public final AppInfo app;
    public final DeviceInfo device;
    public final EventLog log;

    public Event(Long timestamp, String type, AppInfo app, DeviceInfo device, EventLog log) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
    }
}
