// Stand-in for a library's listener event message (library internal; not served by any registry).
package messages;

public class Message {
}
