// Stand-in for the data transport runtime's event sender (sends nothing; not served by any registry).
package transport;

public class EventSender {
    public void send(Object event, Object callback) {
    }

    public void schedule(Object event, Object callback) {
        send(event, callback);
    }
}
