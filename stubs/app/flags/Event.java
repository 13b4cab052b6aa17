// Stand-in for a measurement SDK screen event (not served by any registry).
package app.flags;

public class Event {
}
