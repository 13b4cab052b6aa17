// Stand-in for a merged builder lambda of kotlinx-serialization (not served here).
package Q5;

public final class a_2 {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
