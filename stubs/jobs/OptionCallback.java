// Stand-in for a merged CameraX option matcher (library internal; not served by any registry).
package jobs;

public class OptionCallback {
    public final Object target;
    public final int kind;
    public final Object source;

    public OptionCallback(Object target, int kind, Object source) {
        this.target = target;
        this.kind = kind;
        this.source = source;
    }
}
