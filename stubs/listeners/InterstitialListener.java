// Stand-in for the ad SDK's interstitial listener (not served by any registry).
package listeners;

public interface InterstitialListener {
    void onInterstitialClick();

    void onInterstitialLoadSuccess();

    void onInterstitialShowSuccess();

    void onInterstitialShowFailed(String message);
}
