// Stand-in for the data transport runtime's Event (not served by any registry).
package transport;

public class TransportEvent {
    public final Object payload;
    public final TransportPriority priority;

    public TransportEvent(Object payload, TransportPriority priority) {
        this.payload = payload;
        this.priority = priority;
    }
}
