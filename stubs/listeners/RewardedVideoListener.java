// Stand-in for the ad SDK's rewarded-video listener (not served by any registry).
package listeners;

public interface RewardedVideoListener {
    void onRVAdClicked();

    void onRVNoMoreOffers();

    void onRVAdCredited(int credits);

    void onRVShowFail(String message);
}
