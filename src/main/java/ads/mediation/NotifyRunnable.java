/*
 * Delivers one failure notification for MainThreadAdapter when run, with kind choosing the
 * callback: 0 calls the interstitial show-failed listener of the source found by adInfo.name, 1
 * and 2 report rewarded-video and interstitial demand-source failures, and any other value reports
 * a source failure keyed by adInfo.id. Each branch passes the adapter's demandSourceName, read at
 * run time, as the reason.
 */
package ads.mediation;

import adunits.DemandSource;
import adunit.ProductType;
import events.AdEventHandler;
import listeners.InterstitialListener;

public final class NotifyRunnable implements Runnable {
    public final int kind;

    public final MainThreadAdapter adapter;
    public final DemandSource adInfo;
    public final AdEventHandler adapterListener;

    public NotifyRunnable(MainThreadAdapter adapter, AdEventHandler listener, DemandSource adInfo, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.adapterListener = listener;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        ProductType adType;
        String name;
        String reason;

        switch (kind) {
            case 0:
                name = this.adInfo.name;
                reason = adapter.demandSourceName;

                adType = ProductType.Interstitial;
                // If no interstitial source has that name, or it has no interstitial listener, the
                // notification is dropped without any signal.
                DemandSource source = adapterListener.findDemandSource(adType, name);
                if (source != null) {
                    InterstitialListener listener = AdEventHandler.interstitialListenerOf(source);
                    if (listener != null) {
                        listener.onInterstitialShowFailed(reason);
                    }
                }
                break;

            case 2:
                adType = ProductType.Interstitial;
                name = this.adInfo.name;
                reason = adapter.demandSourceName;

                adapterListener.onDemandSourceFailed(adType, name, reason);
                break;

            case 1:
                adType = ProductType.RewardedVideo;
                name = this.adInfo.name;
                reason = adapter.demandSourceName;

                adapterListener.onDemandSourceFailed(adType, name, reason);
                break;
                
            default:
                // Uses the id rather than the name, so the kind 3 posted by showRewardedVideo
                // identifies the source by id.
                name = this.adInfo.id;
                reason = adapter.demandSourceName;

                adapterListener.onSourceFailed(name, reason);
                break;
        }
    }
}
