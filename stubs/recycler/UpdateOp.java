// Stand-in for RecyclerView's adapter update op (package-private in the served library).
package recycler;

public class UpdateOp {
    /** 1 add, 2 remove, 4 update, 8 move. */
    public int type;
    /** Start position (a move's source). */
    public int position;
    /** Item count (a move's target position). */
    public int count;
    public Object payload;

    @Override
    public String toString() {
        // The type prints as its number, not as RecyclerView's add, rm, up or mv.
        return "UpdateOp[" + type + ",s:" + position + "c:" + count + ",p:" + payload + "]";
    }
}
