// Stand-in for LiveData's active-observer counter (the served LiveData keeps these members private).
package androidx.lifecycle;

/**
 * c has an empty body in this stub, whereas LiveData's dispatch calls an active observer's
 * onChanged with a value it has not seen yet.
 */
public abstract class y_2 {
    /** Number of active observers. */
    public int c;
    /** Set while the active count is being reconciled. */
    public boolean d;

    /** Called when the first observer becomes active. */
    public void f() {
    }

    /** Called when the last observer becomes inactive. */
    public void g() {
    }

    /** Dispatches the current value to the given observer wrapper. */
    public void c(Object wrapper) {
    }
}
