// Stand-in for the crash reporter's event log section (not served by any registry).
package crash;

public class EventLog {
}
