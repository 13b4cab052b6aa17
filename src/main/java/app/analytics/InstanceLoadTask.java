/*
 * Runs one interstitial load step for an AdManager on whatever thread executes it. Kind 0 reloads
 * a source already registered under the info's id and does nothing if none exists. Any other kind
 * builds a new DemandSource from the InstanceInfo, registers it, reports an instance-load event,
 * initialises it through the controller with the manager's app key and user id, marks the info as
 * started and then loads it with the task's extras.
 */
package app.analytics;

import android.text.TextUtils;

import base.MapUtil;

import callbacks.InstanceCallback;

import demand.DemandSource;
import adunit.ProductType;

import events.Events;

import helpers.TextUtil;

import java.util.HashMap;
import java.util.Map;

import model.InstanceInfo;

import registry.DemandSourceRegistry;

import reporting.EventReporter;

public final class InstanceLoadTask implements Runnable {
    public final int kind;
    public final AdManager owner;
    public final Map extras;
    public final InstanceInfo info;

    public InstanceLoadTask(AdManager manager, InstanceInfo info, Map extras, int kind) {
        this.kind = kind;
        this.owner = manager;
        this.info = info;
        this.extras = extras;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AdManager manager = this.owner;
                // The lookup always uses the Interstitial product type, even for rewarded
                // instances.
                DemandSource existing = manager.registry.findSource(ProductType.Interstitial, this.info.id);
                if (existing != null) {
                    manager.controller.loadInterstitial(existing, this.extras, manager);
                    return;
                }
                return;
            }
            default: {
                AdManager manager = this.owner;
                DemandSourceRegistry registry = manager.registry;
                ProductType productType = ProductType.Interstitial;
                InstanceInfo info = this.info;
                String instanceId = info.id;
                // apiVersion is fixed at "2". extraParams are added last, so a key such as
                // instanceId in them replaces the value set here.
                HashMap params = new HashMap();
                params.put("instanceId", info.id);
                String instanceName = info.name;
                params.put("instanceName", instanceName);
                params.put("rewarded", Boolean.toString(info.rewarded));
                params.put("inAppBidding", Boolean.toString(info.inAppBidding));
                params.put("apiVersion", String.valueOf(2));
                Map extraParams = info.extraParams;
                if (extraParams != null) {
                    params.putAll(extraParams);
                }
                InstanceCallback callback = info.callback;
                DemandSource source = new DemandSource(instanceId, instanceName, params, callback);
                // The source is registered only when its id is non-empty and the registry returns
                // a map for the product type; it is initialised and loaded below either way.
                if (!TextUtils.isEmpty(instanceId)) {
                    Map sources = registry.sourcesFor(productType);
                    if (sources != null) {
                        sources.put(instanceId, source);
                    }
                }
                HashMap eventParams = new HashMap();
                // Event values pass through TextUtil.format, and demandsourcename is added only
                // when the name is non-null.
                eventParams.put("isbiddinginstance", TextUtil.format(Boolean.valueOf(info.inAppBidding).toString()));
                String demandSourceName = info.name;
                if (demandSourceName != null) {
                    MapUtil.putValue(demandSourceName, eventParams, "demandsourcename");
                }
                // A rewarded instance is reported as RewardedVideo, any other as Interstitial.
                eventParams.put("producttype", TextUtil.format((info.rewarded ? ProductType.RewardedVideo : productType).toString()));
                EventReporter.report(Events.INSTANCE_LOAD, eventParams);
                manager.controller.initInterstitial(manager.appKey, manager.userId, source, manager);
                // loadStarted is set after initialisation and before the load call, so it is
                // already true while loadInterstitial runs.
                info.loadStarted = true;
                manager.controller.loadInterstitial(source, this.extras, manager);
                return;
            }
        }
    }
}
