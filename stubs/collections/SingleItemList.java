// Stand-in for Play Billing's internal one-item immutable list (not served by any registry).
package collections;

import java.util.AbstractList;

public class SingleItemList extends AbstractList {
    private final Object item;

    public SingleItemList(Object item) {
        this.item = item;
    }

    @Override
    public Object get(int index) {
        if (index != 0) throw new IndexOutOfBoundsException("index " + index);
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
