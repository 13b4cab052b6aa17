/*
 * Static holder for the weekly subscription product, the price shown for it, and a readiness flag.
 */
package app.billing;

import billing.ProductInfo;

/** The weekly subscription as last received, and the price shown for it. */
public final class SubscriptionStore {
    public static ProductInfo weekly;
    public static String price;
    public static boolean ready;
}
