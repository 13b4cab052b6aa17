// Stand-in for a merged data transport schedule callback (library internal; not served by any registry).
package callbacks;

public class IndexedCallback {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }
}
