// Stand-in for a Firebase internal job bound to a result (not served by any registry).
package jobs;

public class BoundJob implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public BoundJob(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
