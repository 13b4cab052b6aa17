// Stand-in for the ad SDK's ad product type (not served by any registry).
package adunit;

public enum ProductType {
    RewardedVideo, Interstitial, OfferWall, Banner
}
