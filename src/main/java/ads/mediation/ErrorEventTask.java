/*
 * Runnable that delivers one failure to the interstitial, banner or rewarded-video side of the
 * manager reached through owner, the kind choosing which: 0 interstitial init, 1 interstitial
 * load, 2 interstitial show, 3 banner init, 4 banner load, 5 rewarded-video init, anything else
 * rewarded-video show. Init and load-failure reports for interstitials go to the matching registry
 * by instance id, while show failures and banner load failures look up the ad unit and call its
 * listener directly.
 */
package ads.mediation;

import android.util.Log;

import adunit.AdUnitEntry;
import adunit.ProductType;
import listeners.BannerListener;
import listeners.InterstitialListener;
import listeners.RewardedVideoListener;
import registry.AdUnitRegistry;

public final class ErrorEventTask
        implements Runnable {
    /**
     * Used in place of message whenever message is null, so registries and listeners always
     * receive some text.
     */
    private static final String DEFAULT_MESSAGE = "We're sorry, some error occurred. we will investigate it";
    public final int kind;
    public final ManagerHolder owner;
    public final String message;
    /**
     * Identifies the ad unit in the registry, both for failure reports and for listener lookups.
     */
    public final String instanceId;

    public ErrorEventTask(ManagerHolder owner, String message, String instanceId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.message = message;
        this.instanceId = instanceId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String errorMessage = this.message == null ? DEFAULT_MESSAGE : this.message;
                ManagerHolder holder = this.owner;
                Log.d(holder.manager.logTag, "onInterstitialInitFail(message:" + errorMessage + ")");
                holder.manager.interstitialRegistry.onInitFailed(ProductType.Interstitial, this.instanceId, errorMessage);
                break;
            }
            case 1: {
                String errorMessage = this.message == null ? DEFAULT_MESSAGE : this.message;
                ManagerHolder holder = this.owner;
                holder.manager.interstitialRegistry.onLoadFailed(this.instanceId, errorMessage);
                break;
            }
            case 2: {
                String errorMessage = this.message == null ? DEFAULT_MESSAGE : this.message;
                ManagerHolder holder = this.owner;
                AdUnitEntry adUnit = holder.manager.interstitialRegistry.getAdUnit(ProductType.Interstitial, this.instanceId);
                // No registered ad unit or no listener ends the task silently; nothing is queued
                // or retried.
                if (adUnit == null) break;
                // Interstitial listeners come from AdUnitRegistry rather than from a direct cast
                // of the entry's listener field, as the banner and rewarded-video cases do.
                InterstitialListener listener = AdUnitRegistry.getInterstitialListener(adUnit);
                if (listener == null) break;
                listener.onInterstitialShowFailed(errorMessage);
                break;
            }
            case 3: {
                String errorMessage = this.message == null ? DEFAULT_MESSAGE : this.message;
                ManagerHolder holder = this.owner;
                Log.d(holder.manager.logTag, "onBannerInitFail(message:" + errorMessage + ")");
                holder.manager.bannerRegistry.onInitFailed(ProductType.Banner, this.instanceId, errorMessage);
                break;
            }
            case 4: {
                ManagerHolder holder = this.owner;
                Log.d(holder.manager.logTag, "onLoadBannerFail()");
                String errorMessage = this.message == null ? DEFAULT_MESSAGE : this.message;
                AdUnitEntry adUnit = holder.manager.bannerRegistry.getAdUnit(ProductType.Banner, this.instanceId);
                if (adUnit == null) break;
                // The entry's listener must be a BannerListener or this cast throws
                // ClassCastException.
                BannerListener listener = (BannerListener)adUnit.listener;
                if (listener == null) break;
                listener.onBannerLoadFail(errorMessage);
                break;
            }
            case 5: {
                String errorMessage = this.message == null ? DEFAULT_MESSAGE : this.message;
                ManagerHolder holder = this.owner;
                Log.d(holder.manager.logTag, "onRVInitFail(message:" + errorMessage + ")");
                holder.manager.rewardedVideoRegistry.onInitFailed(ProductType.RewardedVideo, this.instanceId, errorMessage);
                break;
            }
            // Every kind outside 0 to 5 lands here and is treated as a rewarded-video show
            // failure.
            default: {
                String errorMessage = this.message == null ? DEFAULT_MESSAGE : this.message;
                ManagerHolder holder = this.owner;
                Log.d(holder.manager.logTag, "onRVShowFail(message:" + this.message + ")");
                AdUnitEntry adUnit = holder.manager.rewardedVideoRegistry.getAdUnit(ProductType.RewardedVideo, this.instanceId);
                if (adUnit == null) break;
                // Same cast rule: the stored listener must be a RewardedVideoListener.
                RewardedVideoListener listener = (RewardedVideoListener)adUnit.listener;
                if (listener == null) break;
                listener.onRVShowFail(errorMessage);
            }
        }
    }
}
