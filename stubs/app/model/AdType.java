// Stand-in for the ad SDK's ad product type (not served by any registry).
package app.model;

public enum AdType {
    RewardedVideo, Interstitial, OfferWall, Banner
}
