// Stand-in for the ad SDK's ad product type (not served by any registry). One enum under the names
// adunit.ProductType, adunits.ProductType, demand.ProductType and data.ProductType.
package adunit;

public enum ProductType {
    RewardedVideo, Interstitial, OfferWall, Banner
}
