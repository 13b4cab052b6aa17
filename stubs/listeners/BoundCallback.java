// Stand-in for CameraX's output close listener bound to its processor (not served by any registry).
package listeners;

public class BoundCallback {
    public final Object owner, target;
    public final int kind;

    public BoundCallback(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }
}
