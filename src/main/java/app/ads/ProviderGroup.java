/*
 * Collects Placement items for one group id, with a bidding flag, sort order, owner and limit
 * fixed at construction. addItem keeps items in insertion order and updates best.
 */
package app.ads;

import java.util.ArrayList;

import app.common.Reporter;

public final class ProviderGroup {

    public final int maxCount;

    public final int id;
    public final Reporter reporter;
    public final ArrayList items = new ArrayList();
    public final boolean bidding;
    public final int sortOrder;
    public final AdUnitSettings owner;
    public String name;
    public String label;
    public Placement best;

    public ProviderGroup(int id, boolean isAllowed, int sortOrder, AdUnitSettings owner, Reporter reporter , int maxCount) {
        this.id = id;
        // The isAllowed argument is what becomes the bidding flag.
        this.bidding = isAllowed;
        this.sortOrder = sortOrder;
        this.owner = owner;
        this.reporter = reporter;
        this.maxCount = maxCount;
    }

    public final void addItem(Placement item) {
        this.items.add(item);
        // best is the first item added, replaced by any later item with id 0.
        if (this.best == null || item.id == 0) {
            this.best = item;
        }
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setLabel(String label) {
        this.label = label;
    }
}
