// Stand-in for the ad SDK's interstitial listener interface (not served by any registry).
package adcallbacks;

import adsdk.AdError;

public interface InterstitialCallback {
    void onAdReady();

    void onAdFailed(AdError error);

    void onAdOpened();

    void onAdClosed();

    void onAdSuccess();

    void onAdShowFailed(AdError error);

    void onAdClicked();
}
