/*
 * A callback interface with a single hook that runs once the plan prices have been fetched.
 */
package purchase;

/** Told when the plan prices are known. */
public interface PriceListener {
    void onPricesLoaded();
}
