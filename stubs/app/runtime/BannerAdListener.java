// Stand-in for the ad SDK's banner listener interface (not served by any registry).
package app.runtime;

import errors.ErrorInfo;

public interface BannerAdListener {
    void onBannerAdLoaded();

    void onBannerAdLoadFailed(ErrorInfo errorInfo);
}
