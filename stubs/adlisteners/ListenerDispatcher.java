// Stand-in for the ad SDK's interstitial listener dispatcher (tells the listeners the app registered; not served by any registry).
package adlisteners;

import adcallbacks.InterstitialCallback;
import app.runtime.AdEventListener;
import errors.ErrorInfo;

public class ListenerDispatcher {
    /** The app's interstitial listener (set through IronSource.setInterstitialListener). */
    public InterstitialCallback callback;
    /** A screen's ad event listener (set through IronSource.setInterstitialListener). */
    public AdEventListener eventListener;

    public void setListener(Object listener) {
        if (listener instanceof InterstitialCallback) callback = (InterstitialCallback) listener;
        if (listener instanceof AdEventListener) eventListener = (AdEventListener) listener;
    }

    public void onReady() {
        if (callback != null) callback.onAdReady();
    }

    public void onLoadFailed(ErrorInfo error) {
        if (callback != null) callback.onAdFailed(error);
        if (eventListener != null) eventListener.onAdLoadFailed(error);
    }

    public void onOpened() {
        if (callback != null) callback.onAdOpened();
        if (eventListener != null) eventListener.onAdOpened();
    }

    public void onShowSucceeded() {
        if (callback != null) callback.onAdSuccess();
    }

    public void onShowFailed(ErrorInfo error) {
        if (callback != null) callback.onAdShowFailed(error);
        if (eventListener != null) eventListener.onAdShowFailed(error);
    }

    public void onClicked() {
        if (callback != null) callback.onAdClicked();
        if (eventListener != null) eventListener.onAdClicked();
    }

    public void onClosed() {
        if (callback != null) callback.onAdClosed();
        if (eventListener != null) eventListener.onAdClosed();
    }
}
