// Stand-in for a merged transport transformer of Firebase sessions (library internal; not served by any registry).
package base;

public class DispatchCallback {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
