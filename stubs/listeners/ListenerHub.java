// Stand-in for a library's listener set (library internal; not served by any registry).
package listeners;

import messages.Message;
import messages.MessageTarget;

public class ListenerHub {
    /** Hands the message to the listener, naming the hub as its source. */
    public static void dispatch(ListenerHub hub, MessageTarget listener, Message message) {
        listener.onMessage(hub, message);
    }
}
