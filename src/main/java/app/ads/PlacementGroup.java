/*
 * Groups RewardInfo items under one id, with limits and ordering values fixed in the constructor.
 * addItem keeps insertion order and tracks a fallback item. getActiveItem returns that fallback
 * when no item is marked valid.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.Reporter;

public final class PlacementGroup {


    public final boolean isRewarded;
   public final int maxCount;
    public final int priority;
    public final int id;
    public final int sortOrder;

    public final Reporter reporter;
 public final ArrayList items = new ArrayList();
    public final AdUnitSettings owner;
    public String name;
    public String label;


    /**
     * This is the first item added, replaced by any later item whose id is 0, so the last id-0
     * item wins.
     */
    public RewardInfo defaultItem;

    public PlacementGroup(int id, boolean isRewarded, int maxCount, int priority, int sortOrder, AdUnitSettings owner, Reporter reporter) {
        this.id = id;
        this.isRewarded = isRewarded;
        this.maxCount = maxCount;
        this.priority = priority;
        this.owner = owner;
        this.sortOrder = sortOrder;
        this.reporter = reporter;

    }

    public final void addItem(RewardInfo item) {
        this.items.add(item);
        if (this.defaultItem == null || item.id == 0) {
            this.defaultItem = item;
        }
    }

    public final RewardInfo getActiveItem() {

        // The first valid item in insertion order is returned.
        for (Iterator it = this.items.iterator(); it.hasNext(); ) {
            RewardInfo item = (RewardInfo) it.next();
            if (item.isValid) {
                return item;
            }
        }
        // With no items this is null, since only addItem sets defaultItem.
        return this.defaultItem;

    }




    public final void setName(String name) {
        this.name = name;
    }

    public final void setLabel(String label) {
        this.label = label;
    }


}
