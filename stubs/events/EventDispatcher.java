// Stand-in for a library's event dispatcher (library internal; not served by any registry); keeps the last event.
package events;

import eventdata.Event;
import eventdata.EventSource;

public class EventDispatcher {
    public Event lastEvent;
    public EventSource lastSource;

    public static void dispatch(EventDispatcher dispatcher, Event event, EventSource source) {
        dispatcher.lastEvent = event;
        dispatcher.lastSource = source;
    }
}
