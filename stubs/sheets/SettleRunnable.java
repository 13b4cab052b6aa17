// Stand-in for a side sheet's settle runnable state (library internal; not served by any registry).
package sheets;

public class SettleRunnable {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
        targetState = state;
    }
}
