/*
 * Runnable whose kind selects an interstitial show success (0), a banner init success (1) or, for
 * other kinds, a call into the manager's omid handler, each reached through owner.manager.
 */
package ads.mediation;

import android.util.Log;

import com.ironsource.mediationsdk.Z_2;

import adunit.AdUnitEntry;
import adunit.ProductType;
import app.device.DeviceInfoCollector;
import listeners.InterstitialListener;
import logging.Logger;
import registry.AdUnitRegistry;

public final class ShowEventTask
        implements Runnable {
    public final int kind;
    public final ManagerHolder owner;
    /**
     * Holds the instance id for kinds 0 and 1 but the omid parameter string for every other kind.
     */
    public final String instanceId;

    public ShowEventTask(ManagerHolder owner, String instanceId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.instanceId = instanceId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ManagerHolder holder = this.owner;
                // Marking happens even when no ad unit or listener is found below.
                holder.manager.interstitialRegistry.markShown(ProductType.Interstitial, this.instanceId);
                AdUnitEntry adUnit = holder.manager.interstitialRegistry.getAdUnit(ProductType.Interstitial, this.instanceId);
                if (adUnit == null) break;
                InterstitialListener listener = AdUnitRegistry.getInterstitialListener(adUnit);
                if (listener == null) break;
                listener.onInterstitialShowSuccess();
                break;
            }
            case 1: {
                ManagerHolder holder = this.owner;
                Log.d(holder.manager.logTag, "onBannerInitSuccess()");
                holder.manager.bannerRegistry.onInitSucceeded(ProductType.Banner, this.instanceId, null);
                break;
            }
            default: {
                String params = this.instanceId;
                ManagerHolder holder = this.owner;
                try {
                    Logger.log(holder.manager.logTag, "omidAPI(" + params + ")");
                    // The parameters are wrapped in Z_2 and handed on in its string form, with a
                    // DeviceInfoCollector of kind 6 as callback and the manager's message handler.
                    Z_2 args = new Z_2(params);
                    InterstitialManager manager = holder.manager;
                    DeviceInfoCollector callback = new DeviceInfoCollector(6, holder);
                    manager.omidHandler.handle(args.toString(), callback, InterstitialManager.getMessageHandler(manager));
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    Logger.log(holder.manager.logTag, "omidAPI failed with exception " + exception.getMessage());
                }
            }
        }
    }
}
