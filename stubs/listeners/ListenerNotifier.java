// Stand-in for a library's listener notification callback (library internal; not served by any registry).
package listeners;

import messages.Message;
import messages.MessageTarget;

public interface ListenerNotifier {
    void notifyListener(MessageTarget listener, Message message);
}
