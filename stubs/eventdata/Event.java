// Stand-in for a library's lifecycle-style event value (library internal; not served by any registry).
package eventdata;

public class Event {
}
