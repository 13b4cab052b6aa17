/*
 * A BillingHelper subclass with one shared instance and no members of its own.
 */
package store;

/** The billing state under the name the paywall's click handler uses; see billing.BillingHelper. */
public final class InterstitialState extends billing.BillingHelper {
    public static final InterstitialState INSTANCE = new InterstitialState();
}
