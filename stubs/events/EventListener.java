// Stand-in for a library's event listener interface (library internal; not served by any registry).
package events;

import eventdata.Event;
import eventdata.EventSource;

public interface EventListener {
    void onEvent(Event event, EventSource source);
}
