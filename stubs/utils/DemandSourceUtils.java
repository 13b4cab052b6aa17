// Stand-in for the ad SDK's demand source helpers (not served by any registry).
package utils;

import data.DemandSource;
import adunit.ProductType;

public final class DemandSourceUtils {
    public static ProductType getProductType(DemandSource source) {
        return source.productType;
    }

    public static boolean isBidding(DemandSource source) {
        return source.bidding;
    }
}
