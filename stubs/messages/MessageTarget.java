// Stand-in for a library's event listener (library internal; not served by any registry).
package messages;

public interface MessageTarget {
    void onMessage(Object source, Message message);
}
