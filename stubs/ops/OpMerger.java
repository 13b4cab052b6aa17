// Stand-in for RecyclerView's update-op reorderer (package-private in the served library).
package ops;

public class OpMerger {
    public final int kind;
    /** The adapter helper whose pool the reordered ops come from. */
    public final Object owner;

    public OpMerger(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
