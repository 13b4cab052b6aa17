// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

/** A user property: name, value, origin and when it was set. */
public class ConditionalEvent {
    public final long timestamp;
    public final Object value;
    public final String name;
    public final String origin;

    public ConditionalEvent(long timestamp, Object value, String name, String origin) {
        this.timestamp = timestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }

    public Object getValue() {
        return value;
    }
}
