// Stand-in for the ad SDK's ad product type (not served by any registry).
package data;

public enum ProductType {
    RewardedVideo, Interstitial, OfferWall, Banner
}
