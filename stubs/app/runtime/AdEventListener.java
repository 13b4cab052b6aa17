// Stand-in for the ad SDK's ad event listener interface (not served by any registry).
package app.runtime;

import errors.ErrorInfo;

public interface AdEventListener {
    void onAdLoadFailed(ErrorInfo errorInfo);

    void onAdOpened();

    void onAdShowFailed(ErrorInfo errorInfo);

    void onAdClicked();

    void onAdClosed();

    void onAdScreenPresented();

    void onAdScreenDismissed();

    void onAdLeftApplication();
}
