// Stand-in for Firebase sessions' session event (not served by any registry).
package sessions;

public class SessionEvent {
}
