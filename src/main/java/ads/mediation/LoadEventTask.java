/*
 * Runnable whose kind picks an offerwall init failure (0), a banner load success (1) or, for any
 * other kind, an offerwall show success, each sent through the manager reached via owner.
 */
package ads.mediation;

import android.util.Log;

import adunit.AdUnitEntry;
import adunit.ProductType;
import listeners.BannerListener;

public final class LoadEventTask
        implements Runnable {
    public final int kind;
    public final ManagerHolder owner;
    /**
     * Serves as the error message in kind 0, the banner instance id in kind 1 and the argument to
     * onOWShowSuccess otherwise.
     */
    public final String instanceId;

    public LoadEventTask(ManagerHolder owner, String instanceId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.instanceId = instanceId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // A null value becomes the fixed apology text, so onOfferwallInitFail always
                // receives a message.
                String errorMessage = this.instanceId == null ? "We're sorry, some error occurred. we will investigate it" : this.instanceId;
                ManagerHolder holder = this.owner;
                Log.d(holder.manager.logTag, "onOfferWallInitFail(message:" + errorMessage + ")");
                holder.manager.offerwallListener.onOfferwallInitFail(errorMessage);
                break;
            }
            case 1: {
                ManagerHolder holder = this.owner;
                Log.d(holder.manager.logTag, "onBannerLoadSuccess()");
                AdUnitEntry adUnit = holder.manager.bannerRegistry.getAdUnit(ProductType.Banner, this.instanceId);
                // A missing ad unit or listener ends the task without notifying anyone.
                if (adUnit == null) break;
                BannerListener listener = (BannerListener)adUnit.listener;
                if (listener == null) break;
                listener.onBannerLoadSuccess();
                break;
            }
            default: {
                this.owner.manager.offerwallListener.onOWShowSuccess(this.instanceId);
            }
        }
    }
}
