// Stand-in for the measurement SDK's on-event listener interface (not served by any registry).
package listeners;

public interface EventListener {
}
