// Stand-in for a measurement on-event listener dispatcher (library internal; not served).
package app.listener;

public class ActionListener implements listeners.EventListener {
    public final int kind;
    public final Object target;

    public ActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
