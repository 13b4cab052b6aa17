// Stand-in for the library singleton type held in AppUtils.instance (library internal; not served by any registry).
package app.util2;

public class EventSink {
}
