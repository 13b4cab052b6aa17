// Stand-in for Firebase's analytics connector interface (not served by any registry).
package events;

public interface EventConnector {
}
