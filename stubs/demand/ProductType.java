// Stand-in for the ad SDK's product types (not served by any registry).
package demand;

public enum ProductType {
    RewardedVideo, Interstitial, Banner
}
