// Stand-in for Play Billing's internal immutable list (not served by any registry).
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public class e_2 extends AbstractList {
    private final Object[] items;

    e_2(Object[] items) {
        this.items = items;
    }

    /** An immutable copy. */
    public static e_2 s(Collection items) {
        return items instanceof e_2 ? (e_2) items : new e_2(new ArrayList(items).toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
