// Stand-in for a Firebase measurement screen record (not served by any registry).
package analytics;

public class EventPayload {
    public long id;
    public String name;
    public String className;
}
