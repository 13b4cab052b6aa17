// Stand-in for Play Billing's internal one-item immutable list (not served by any registry).
package lists;

public class SingleItemSeq extends collections.SingleItemList {
    public SingleItemSeq(Object item) {
        super(item);
    }
}
