/*
 * Groups ProviderWaterfallItem entries under a long id, with owner, sort order and priority fixed
 * at construction.
 */
package app.ads;

import java.util.ArrayList;

import app.common.Reporter;

public final class WaterfallBucket {

    public final long id;
    public final Reporter reporter;
    public final ArrayList items = new ArrayList();
    public final AdUnitSettings owner;
    public final int sortOrder;
    public final int priority;
    public ProviderWaterfallItem best;

    public WaterfallBucket(long id, AdUnitSettings owner, int sortOrder, Reporter reporter, int priority) {
        this.id = id;
        this.owner = owner;
        this.sortOrder = sortOrder;
        this.priority = priority;
        this.reporter = reporter;
    }

    public final void addItem(ProviderWaterfallItem item) {
        this.items.add(item);
        // best is the first item added, replaced by any later item whose id is 0, so the last id-0
        // item wins.
        if (this.best == null || item.id == 0) {
            this.best = item;
        }
    }



}
