// Stand-in for the source of a library's lifecycle-style event (library internal; not served by any registry).
package eventdata;

public interface EventSource {
}
