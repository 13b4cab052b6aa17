// Stand-in for a serial executor's task queue (library internal; not served by any registry).
package serial;

public class CardAdapter {
    public void scheduleNext() {
    }
}
