// Stand-in for a contextual serial descriptor (kotlinx-serialization internal, not served here).
package w6;

public class b_2 implements g_2 {
    public final g_2 original;
    public final Object kClass;

    public b_2(g_2 original, Object kClass) {
        this.original = original;
        this.kClass = kClass;
    }
}
