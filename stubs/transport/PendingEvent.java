// Stand-in for the data transport runtime's pending event pair (not served by any registry).
package transport;

public class PendingEvent {
    public Object first;
    public Object second;
}
