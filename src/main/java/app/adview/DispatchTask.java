/*
 * Runnable that bundles an owner and up to four arguments, with kind choosing which of seven jobs
 * run() does. The jobs are: handle a controller command for an ad view, forward a command through
 * a mediation manager or its adapter, build and start a mediation adapter, route an ad event to an
 * interstitial, rewarded-video or offerwall listener, or fetch conditional properties from a
 * measurement service. Arguments are stored as Object and cast inside each case, so the creator
 * must pass the types that case expects for its kind. The two constructors differ only in
 * parameter order.
 */
package app.adview;

import ads.mediation.AdAdapter;
import ads.mediation.ControllerListener;
import ads.mediation.CountDownCounter;
import ads.mediation.InterstitialManager;
import ads.mediation.MediationManager;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import app.analytics.AdInstance;
import app.config.AdConfig;
import app.device.DeviceInfoCollector;
import app.flags.AppMeasurementService;
import app.flags.LoggerHelper;
import app.flags.MeasurementRuntime;
import app.flags.MeasurementUtils;
import app.flags.QueryParams;
import app.flags.ServiceClient;
import app.listeners.AdCallback;
import app.listeners.InterstitialListener;
import app.listeners.RewardedVideoListener;
import app.model.AdType;
import app.model.DemandSource;
import app.request.AdRequest;
import app.state.StateHolder;
import app.surface.ValueSupplier;

import com.google.android.gms.internal.measurement.M_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    // selects which task run() performs
    public final int kind;
    /**
     * The object the task acts on; its type depends on kind, e.g. AdViewLogic for 0,
     * MediationManager for 2 and 3, ServiceClient for 5 and the default.
     */
    public final Object owner;
    public final Object arg3;
    public final Object arg1;
    public final Object arg2;
    public final Object arg4;

    /**
     * Here the Serializable is stored as arg3 and the two strings as arg1 and arg2, so the second
     * parameter lands in arg3.
     */
    public DispatchTask(Object owner, Serializable arg3, String arg1, String arg2, Object arg4, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
    }

    public DispatchTask(Object owner, Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0: arg1 is the command, arg2 the callback id, arg3 the message id and arg4 the
            // JSON message.
            case 0: {
                String callbackId = (String) this.arg2;
                String command = (String) this.arg1;
                AdViewLogic logic = (AdViewLogic) this.owner;
                String messageId = (String) this.arg3;
                try {
                    boolean supported = false;
                    int i = 0;
                    // Case-insensitive linear scan that stops at the first match, e.g. with
                    // commands {"sendMessage", "updateAd"} and command "UPDATEAD" it ends with
                    // supported true after two steps.
                    while (true) {
                        String[] commands = (String[]) logic.supportedCommands;
                        if (i >= commands.length || supported) {
                            break;
                        }
                        if (commands[i].equalsIgnoreCase(command)) {
                            supported = true;
                        }
                        i++;
                    }
                    // Unsupported commands are answered with an error on the callback id and go no
                    // further.
                    if (!supported) {
                        String message = "ISNAdViewLogic | handleMessageFromController | cannot handle command: "
                                + command;
                        Log.e(logic.tag, message);
                        logic.sendErrorMessage(callbackId, message);
                        return;
                    }
                    if (command.equalsIgnoreCase("isExternalAdViewInitiated")) {
                        logic.sendInitiatedState(messageId);
                        return;
                    }
                    if (command.equalsIgnoreCase("handleGetViewVisibility")) {
                        DeviceInfoCollector deviceInfo = (DeviceInfoCollector) logic.deviceInfo;
                        // Visibility data is copied from the device info's value into a new
                        // JSONObject and tagged with adViewId before being sent on the message id.
                        JSONObject visibility = new JSONObject((ValueSupplier) deviceInfo.value);
                        visibility.put("adViewId", logic.adViewId);
                        logic.sendSuccessMessage(messageId, visibility);
                        return;
                    }
                    // Supported commands other than those handled here end without any reply.
                    if (!command.equalsIgnoreCase("sendMessage") && !command.equalsIgnoreCase("updateAd")) {
                        return;
                    }
                    // A missing params key throws JSONException, which the catch below turns into
                    // an error reply.
                    logic.sendAdMessage(((JSONObject) this.arg4).getString("params"), messageId, callbackId);
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = "ISNAdViewLogic | handleMessageFromController | Error while trying handle message: "
                            + command;
                    Log.e(logic.tag, message);
                    logic.sendErrorMessage(callbackId, message);
                }
                return;
            }
            // Kind 1: forwards arg1, arg2, the map in arg3 and the callback in arg4 to the ad
            // instance's mediation manager.
            case 1: {
                MediationManager manager = ((AdInstance) this.owner).mediationManager;
                Map map = (Map) this.arg3;
                AdCallback callback = (AdCallback) this.arg4;
                manager.sendCommand((String) this.arg1, (String) this.arg2, map, callback);
                return;
            }
            case 2: {
                MediationManager manager = (MediationManager) this.owner;
                try {
                    // arg1 to arg4 must be the Context, AdRequest, DeviceInfoCollector and
                    // AdConfig the adapter is built from.
                    manager.adapter = MediationManager.createAdapter(manager, (Context) this.arg1, (AdRequest) this.arg2,
                            (DeviceInfoCollector) this.arg3, (AdConfig) this.arg4);
                    // The counter starts before initialize, and the adapter is cast to
                    // InterstitialManager for that call, so createAdapter must return one.
                    manager.timer = new CountDownCounter(this).start();
                    ((InterstitialManager) manager.adapter).initialize();
                    StateHolder holder = manager.stateHolder;
                    // State is written under the holder's lock, and listeners are told only after
                    // the lock is released.
                    synchronized (holder) {
                        holder.state = 2;
                    }
                    manager.stateHolder.onStateChanged();
                } catch (Exception e) {
                    // Any failure in creating, timing or initializing is passed on as a stack
                    // trace string, and state is not set to 2.
                    MediationManager.reportInitError(manager, Log.getStackTraceString(e));
                }
                return;
            }
            // Kind 3: same forwarding as kind 1 but straight to the manager's adapter, which must
            // already be set, as kind 2 does.
            case 3: {
                AdAdapter adapter = ((MediationManager) this.owner).adapter;
                Map map = (Map) this.arg3;
                AdCallback callback = (AdCallback) this.arg4;
                adapter.sendCommand((String) this.arg1, (String) this.arg2, map, callback);
                return;
            }
            // Kind 4: arg1 is the demand source name, arg2 the event, arg3 the AdType and arg4 the
            // params.
            case 4: {
                AdType interstitial = AdType.Interstitial;
                AdType rewardedVideo = AdType.RewardedVideo;
                JSONObject params = (JSONObject) this.arg4;
                String event = (String) this.arg2;
                ControllerListener listener = (ControllerListener) this.owner;
                AdType adType = (AdType) this.arg3;
                // Offerwall events go straight to the offerwall listener; types that are neither
                // interstitial nor rewarded video are otherwise ignored.
                if (adType != interstitial && adType != rewardedVideo) {
                    if (adType == AdType.OfferWall) {
                        listener.manager.offerwallListener.onOfferwallEventNotificationReceived(event, params);
                    }
                } else {
                    InterstitialManager manager = listener.manager;
                    AdInstance instance = manager.getAdInstance(adType);
                    // A missing ad instance, demand source or listener drops the event without
                    // notice.
                    if (instance != null) {
                        String demandSourceName = (String) this.arg1;
                        DemandSource source = instance.getDemandSource(adType, demandSourceName);
                        if (source != null) {
                            try {
                                if (adType == interstitial) {
                                    InterstitialListener interstitialListener = AdInstance.getInterstitialListener(source);
                                    if (interstitialListener != null) {
                                        // The demand source name is written into the arg4 object
                                        // itself before delivery, so the listener receives it with
                                        // the event.
                                        params.put("demandSourceName", demandSourceName);
                                        interstitialListener.onInterstitialEventNotificationReceived(event, params);
                                    }
                                } else {
                                    RewardedVideoListener rewardedListener = (RewardedVideoListener) source.listener;
                                    if (rewardedListener != null) {
                                        params.put("demandSourceName", demandSourceName);
                                        rewardedListener.onRVEventNotificationReceived(event, params);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return;
            }
            case 5: {
                // Kind 5: the result is set and notified while holding the reference's lock, so a
                // thread waiting on it wakes after the value is written.
                AtomicReference result = (AtomicReference) this.arg3;
                synchronized (result) {
                    try {
                        ServiceClient client = (ServiceClient) this.owner;
                        AppMeasurementService service = client.service;
                        // Without a connected service the result becomes an empty list rather than
                        // staying unset.
                        if (service != null) {
                            List list;
                            // always true, no app id is given here
                            if (TextUtils.isEmpty(null)) {
                                // arg4 must be a non-null QueryParams; it is checked before the
                                // remote call.
                                Preconditions.checkNotNull((QueryParams) this.arg4);
                                list = service.getConditionalProperties((String) this.arg1, (String) this.arg2,
                                        (QueryParams) this.arg4);
                            } else {
                                list = service.getConditionalPropertiesForApp(null, (String) this.arg1,
                                        (String) this.arg2);
                            }
                            // onServiceUsed is called only after a successful remote call.
                            result.set(list);
                            ((ServiceClient) this.owner).onServiceUsed();
                        } else {
                            LoggerHelper logger = ((MeasurementRuntime) client.runtime).logger;
                            MeasurementRuntime.checkLogger(logger);
                            logger.error.log("(legacy) Failed to get conditional properties; not connected to service",
                                    null, (String) this.arg1, (String) this.arg2);
                            result.set(Collections.emptyList());
                        }
                    } catch (RemoteException e) {
                        // A RemoteException is logged with arg1 and also yields an empty list.
                        LoggerHelper logger = ((MeasurementRuntime) ((ServiceClient) this.owner).runtime).logger;
                        MeasurementRuntime.checkLogger(logger);
                        logger.error.log("(legacy) Failed to get conditional properties; remote exception",
                                null, (String) this.arg1, e);
                        result.set(Collections.emptyList());
                    } finally {
                        // wakes the thread waiting for the result
                        result.notify();
                    }
                }
                return;
            }
            // Default kind: same query as kind 5, but the result goes to the receiver in arg4
            // through sendResult instead of an AtomicReference.
            default: {
                QueryParams params = (QueryParams) this.arg3;
                String name = (String) this.arg2;
                String origin = (String) this.arg1;
                M_2 receiver = (M_2) this.arg4;
                ServiceClient client = (ServiceClient) this.owner;
                // Starts empty, so a missing service or a remote failure sends an empty list.
                ArrayList list = new ArrayList<>();
                try {
                    AppMeasurementService service = client.service;
                    MeasurementRuntime runtime = (MeasurementRuntime) client.runtime;
                    if (service == null) {
                        LoggerHelper logger = runtime.logger;
                        MeasurementRuntime.checkLogger(logger);
                        logger.error.report(origin, name, "Failed to get conditional properties; not connected to service");
                    } else {
                        Preconditions.checkNotNull(params);
                        // The service's answer is converted by toResultList before being sent.
                        list = MeasurementUtils.toResultList(service.getConditionalProperties(origin, name, params));
                        client.onServiceUsed();
                    }
                } catch (RemoteException e) {
                    LoggerHelper logger = ((MeasurementRuntime) client.runtime).logger;
                    MeasurementRuntime.checkLogger(logger);
                    logger.error.log("Failed to get conditional properties; remote exception", origin, name, e);
                } finally {
                    // the receiver always gets a result, empty on failure
                    MeasurementUtils utils = ((MeasurementRuntime) client.runtime).utils;
                    MeasurementRuntime.checkUtils(utils);
                    utils.sendResult(receiver, list);
                }
                return;
            }
        }
    }
}
