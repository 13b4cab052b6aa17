/*
 * Single-method callback given a product type and the ad unit entry it concerns.
 */
package ads.mediation;

import adunit.AdUnitEntry;
import adunit.ProductType;

public interface ListenerCallback {
    void notifyListener(ProductType productType, AdUnitEntry adUnit);
}
