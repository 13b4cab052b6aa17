// Stand-in for the measurement SDK's screen record (not served by any registry).
package app.flags;

public class EventPayload {
    public final String name;
    public final String referrerName;
    public final long id;

    public EventPayload(String name, String referrerName, long id) {
        this.name = name;
        this.referrerName = referrerName;
        this.id = id;
    }
}
