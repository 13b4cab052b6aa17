/*
 * Reports a failure for the demand source named in the params JSON, found through the
 * AdEventHandler when the runnable runs. Kind 0 targets an interstitial source, 1 a banner source
 * and any other value a rewarded-video source, calling that source's show-failed or load-fail
 * callback. The reason passed in each case is the adapter's demandSourceName. A missing source or
 * listener means nothing is reported.
 */
package ads.mediation;

import org.json.JSONObject;

import adunits.DemandSource;
import adunit.ProductType;
import events.AdEventHandler;
import listeners.BannerListener;
import listeners.InterstitialListener;
import listeners.RewardedVideoListener;

public final class ShowFailRunnable implements Runnable {
    public final int kind;
    public final MainThreadAdapter adapter;
    public final AdEventHandler listener;
    public final JSONObject params;

    public ShowFailRunnable(MainThreadAdapter adapter, AdEventHandler listener, JSONObject params, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            	// optString returns an empty string when the key is absent, so the lookup then
            	// searches under an empty name instead of failing.
            	String instanceName=  params.optString("demandSourceName");
            	String demandSourceName = adapter.demandSourceName;
            	
                DemandSource adInfo = listener.findDemandSource(ProductType.Interstitial, instanceName);
                if (adInfo != null) {
                	InterstitialListener listener0 = AdEventHandler.interstitialListenerOf(adInfo);
                    if (listener0 != null) {
                        listener0.onInterstitialShowFailed(demandSourceName);
                    }
                }

                break;

            case 1:
            	instanceName=  params.optString("demandSourceName");
                demandSourceName = adapter.demandSourceName;

                adInfo = listener.findDemandSource(ProductType.Banner, instanceName);
                if (adInfo != null) {
                    // The source's listener must be a BannerListener, or this cast throws
                    // ClassCastException.
                    BannerListener listener1 = (BannerListener) adInfo.listener;
                    if (listener1 != null) {
                        listener1.onBannerLoadFail(demandSourceName);
                    }
                }
                break;
            // Covers kind 2, posted by reportRewardedShowFail, and any other value.
            default:
            	
                instanceName = params.optString("demandSourceName");
                demandSourceName = adapter.demandSourceName;

                adInfo = listener.findDemandSource(ProductType.RewardedVideo, instanceName);
                if (adInfo != null) {
                    RewardedVideoListener listener2 = (RewardedVideoListener) adInfo.listener;
                    if (listener2 != null) {
                        listener2.onRVShowFail(demandSourceName);
                    }
                }
                break;
        }
    }
}
