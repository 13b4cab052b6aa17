/*
 * Runs one of many unrelated jobs chosen by kind: ad view cleanup, ad load, show, click, close and
 * init callbacks, JavaScript injection, banner view swaps, a billing timeout report, running a
 * Callable and posting its result, starting an animation, measurement work (saving default event
 * parameters, setting properties, evaluating event rules before dispatch, fetching an upload URL,
 * getting the app instance id), finishing a job, loading crash-report settings, and sending a
 * crash report with a backoff delay. Each constructor sets kind and spreads its arguments over the
 * three untyped slots primary, secondary and tertiary in its own order, and run casts the slots
 * back according to kind, so the two have to agree. Results leave in several ways: the upload
 * fetch reports through onNetworkResponse, which posts to the service executor; the Callable
 * result is posted to a Handler; kind 22 sets a shared AtomicReference and wakes a thread waiting
 * on it; kind 23 hands the id to a receiver.
 */
package app.tasks;

import app.common.MapHelper;

import app.handlers.ResultRunnable;

import app.adview.AdView;

import ads.mediation.CallbackHolder;
import ads.mediation.InterstitialManager;
import ads.mediation.AdapterHolder;
import ads.mediation.MainThreadAdapter;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.A0_2;
import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.J0_2;
import com.google.android.gms.internal.measurement.L0;
import com.google.android.gms.internal.measurement.M0_2;
import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.internal.measurement.Y_2;
import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.c;
import com.google.android.gms.internal.measurement.k1_2;
import com.ironsource.mediationsdk.l_2;
import com.ironsource.mediationsdk.o_2;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import billing.BillingClientImpl;
import billing.BillingErrors;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.view.ViewBinder;
import app.view.Binder;

import org.json.JSONObject;

import app.flags.ResponseCallback;
import app.flags.AppInstanceIdClient;
import app.flags.UploadTask;
import app.flags.LoggerHelper;
import app.flags.EventBuilder;
import app.flags.AppInstanceIdFetcher;
import app.flags.AnalyticsStorage;
import app.flags.EventRuleStore;
import app.flags.TaskExecutor;
import app.flags.MeasurementEngine;
import app.flags.AppMeasurementService;
import app.flags.ConditionalEvent;
import app.flags.ParamStore;
import app.flags.EventDispatcher;
import app.flags.MeasurementConnector;
import app.flags.EventParams;
import app.flags.EventRecord;
import app.flags.ConsentSettings;
import app.flags.AppRequest;
import app.flags.ConsentType;
import app.flags.EventNames;
import app.flags.JobHost;
import app.flags.EventJob;
import app.flags.AppIdentifier;

import app.logging.Logger;

import events.AdEventHandler;

import adunit.ProductType;
import adunits.DemandSource;
import app.ads.InitResult;

import listeners.RewardedVideoListener;
import listeners.InterstitialListener;
import listeners.BannerListener;
import app.listeners.ShowListener;

import app.errors.ErrorInfo;

import app.events.ErrorCodes;

import app.runtime.ServiceHolder;

import support.Logs;

import requests.TokenRequest;

import callbacks.ResultRecorder;

import androidx.core.util.Consumer;

import app.io.MeasurementJobService;

import app.future.StateHolder;

import v4.Analytics;

import app.report.ReportSettings;

import app.crash.ReportQueue;

import app.reports.CrashReport;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Runnable that carries out one of several bundled jobs; {@code kind} selects which one.
 */
public final class DispatchTask implements Runnable {
    /**
     * The job selector read by run: 0 to 27 each have a branch, and every other value, negative
     * ones included, falls into the default crash-report branch. It is fixed at construction, so
     * the slot layout the constructor chose must match the casts that branch performs.
     */
    public final int kind;
    /**
     * Untyped argument slot whose content depends on kind and on the constructor used; run casts
     * it without checks, so a mismatched object surfaces as a ClassCastException when the task
     * runs, not when it is built.
     */
    public Object primary;
    /**
     * Second untyped slot; in many branches it holds the owning object, such as the ad holder,
     * session, dispatcher, fetcher or report queue.
     */
    public Object secondary;
    /**
     * Third untyped slot; in many branches it holds a String such as a message name, demand source
     * name or app id.
     */
    public Object tertiary;

    /**
     * Places the arguments into secondary, primary and tertiary in that order, so the String
     * passed last always ends up in tertiary.
     */
    public DispatchTask(Object object1, Object object2, String object3, int i) {
        kind = i;
        secondary = object1;
        primary = object2;
        tertiary = object3;
    }

    /**
     * Fills the slots in the order tertiary, primary, secondary; unlike the other general
     * constructors, the first argument goes to tertiary.
     */
    public DispatchTask(Object object1, Object object2, Object object3, int i, boolean z) {
        kind = i;
        tertiary = object1;
        primary = object2;
        secondary = object3;
    }

    /**
     * Fills secondary, tertiary and primary in argument order, so the last argument becomes
     * primary.
     */
    public DispatchTask(Object object1, Object object2, Object object3, int i) {
        kind = i;
        secondary = object1;
        tertiary = object2;
        primary = object3;
    }

    /**
     * Builds the kind 7 click task: run looks up the demand source for this ad type and name in
     * the session and fires the matching click callback.
     */
    public DispatchTask(AdEventHandler adSession, ProductType adType, String value) {
        kind = 7;
        primary = adSession;
        secondary = adType;
        tertiary = value;
    }

    /**
     * Builds the kind 11 task with tertiary fixed to the key "mediation", which run passes along
     * with the error and then flags FALSE in the b map.
     */
    public DispatchTask(o_2 adapter, ErrorInfo errorInfo) {
        kind = 11;
        this.secondary = adapter;
        this.tertiary = "mediation";
        this.primary = errorInfo;
    }

    /**
     * Builds a kind 14 task with all three slots null; because run casts tertiary to Callable,
     * secondary to Handler and primary to Consumer, a caller has to assign those public fields
     * before the task runs.
     */
    public DispatchTask() {
        kind = 14;
    }

    /**
     * Builds the kind 15 task; run reports the start for the view to the event sink through
     * ViewBinder before starting the animator.
     */
    public DispatchTask(View view, Binder binder, k1_2 eventSink, ValueAnimator animator) {
        kind = 15;
        this.tertiary = view;
        this.primary = eventSink;
        this.secondary = animator;
    }

    /**
     * Builds the kind 16 task that stores the bundle as default event parameters for the app id
     * held in tertiary.
     */
    public DispatchTask(EventDispatcher eventDispatcher, String string, Bundle bundle) {
        kind = 16;
        this.primary = eventDispatcher;
        this.tertiary = string;
        this.secondary = bundle;
    }

    /**
     * Builds the kind 21 upload fetch; checkNotEmpty throws on a null or empty value, so no such
     * task is built from one. The URL goes to tertiary, while run reports results back through the
     * UploadTask in primary.
     */
    public DispatchTask(UploadTask uploadTask, String value, URL url, StateHolder stateHolder) {
        kind = 21;
        this.primary = uploadTask;
        Preconditions.checkNotEmpty(value);
        this.tertiary = url;
        this.secondary = stateHolder;
    }

    /**
     * Fetches the app instance id and publishes it in the AtomicReference in tertiary, which
     * doubles as the monitor another thread waits on. All the work runs inside a synchronized
     * block on that reference so that the finally block may call notify, which Java allows only
     * while holding the monitor; every exit, including the early return and the RemoteException
     * path, ends by waking one waiter.
     */
    private final void fetchAppInstanceId() {
        synchronized ((AtomicReference) this.tertiary) {
            try {
                AppInstanceIdFetcher fetcher = (AppInstanceIdFetcher) this.secondary;
                AnalyticsStorage analyticsStorage = ((AppMeasurementService) fetcher.service).storage;
                AppMeasurementService.checkComponent(analyticsStorage);
                // Consent for analytics storage decides the path: granted leads to the remote
                // call, denied clears every stored copy of the id.
                if (analyticsStorage.consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    AppInstanceIdClient client = fetcher.client;
                    // Without a client the reference keeps whatever it held before, and the waiter
                    // is still woken by the finally block.
                    if (client == null) {
                        LoggerHelper logger = ((AppMeasurementService) fetcher.service).logger;
                        AppMeasurementService.checkActive(logger);
                        logger.error.log("Failed to get app instance id");
                        return;
                    }
                    // The request in primary must be non-null; the result of the remote call, null
                    // included, replaces the reference's value.
                    Preconditions.checkNotNull((AppRequest) this.primary);
                    ((AtomicReference) this.tertiary).set(client.getAppInstanceId((AppRequest) this.primary));
                    String appInstanceId = (String) ((AtomicReference) this.tertiary).get();
                    // Only a non-null id is copied into the consent settings and the stored
                    // preference; a null result leaves the earlier stored values untouched.
                    if (appInstanceId != null) {
                        ConsentSettings settings = ((AppMeasurementService) fetcher.service).consent;
                        AppMeasurementService.checkStore(settings);
                        settings.appInstanceId.set(appInstanceId);
                        AnalyticsStorage storage = ((AppMeasurementService) fetcher.service).storage;
                        AppMeasurementService.checkComponent(storage);
                        storage.instanceIdPref.store(appInstanceId);
                    }
                    // Reached only after a remote call that did not throw, whether or not it
                    // returned an id.
                    fetcher.onServiceCallFinished();
                    return;
                }
                // Denied path: the consent settings value, the stored preference and the shared
                // reference are all set to null, so the waiter reads null.
                LoggerHelper logger = ((AppMeasurementService) fetcher.service).logger;
                AppMeasurementService.checkActive(logger);
                logger.info.log("Analytics storage consent denied; will not get app instance id");
                ConsentSettings settings = ((AppMeasurementService) fetcher.service).consent;
                AppMeasurementService.checkStore(settings);
                settings.appInstanceId.set(null);
                AnalyticsStorage storage = ((AppMeasurementService) fetcher.service).storage;
                AppMeasurementService.checkComponent(storage);
                storage.instanceIdPref.store(null);
                ((AtomicReference) this.tertiary).set(null);
            } catch (RemoteException e) {
                // A failed remote call is only logged; the reference keeps its previous value.
                LoggerHelper logger = ((AppMeasurementService) ((AppInstanceIdFetcher) this.secondary).service).logger;
                AppMeasurementService.checkActive(logger);
                logger.error.logValue("Failed to get app instance id", e);
            } finally {
                // Wakes up the thread waiting for the id.
                ((AtomicReference) this.tertiary).notify();
            }
        }
    }

    /**
     * Hands a finished HTTP exchange back to the upload side: instead of handling the response on
     * the fetching thread, it posts a ResponseCallback carrying this task and the four values to
     * the service's executor. Once the connection is attempted, case 21 calls it exactly once:
     * with an error and no body on an IOException, with neither on any other throwable, and with a
     * body and no error on success.
     */
    public void onNetworkResponse(int responseCode, IOException error, byte[] body, Map headers) {
        TaskExecutor executor = ((AppMeasurementService) ((UploadTask) this.primary).service).executor;
        AppMeasurementService.checkActive(executor);
        executor.post(new ResponseCallback(this, responseCode, error, body, headers));
    }

    @Override
    public final void run() {
        // Holds the Callable's return value in case 14; it stays null when the call throws.
        Object result = null;
        // Kept in locals so cases 7 and 8 can compare product types by identity.
        ProductType rewarded = ProductType.RewardedVideo;
        ProductType interstitial = ProductType.Interstitial;
        switch (this.kind) {
            // Tears down an interstitial ad view: destroys the holder's WebView, sends the message
            // named in tertiary with the view id, then clears the ad view's controller, listener
            // and container, the static instance and the holder's references, so none of them stay
            // reachable through these fields.
            case 0: {
                InterstitialAdHolder holder = (InterstitialAdHolder) this.secondary;
                Logger.logDebug(holder.TAG, "perforemCleanup");
                try {
                    WebView webview = holder.webview;
                    if (webview != null) {
                        webview.destroy();
                    }
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("adViewId", holder.adViewId);
                    holder.adView.sendMessage((String) this.tertiary, jSONObject);
                    AdView adView = holder.adView;
                    adView.controller = null;
                    adView.listener = null;
                    adView.container = null;
                    AdView.instance = null;
                    holder.adView = null;
                    holder.listenerWrapper = null;
                } catch (Exception exception) {
                    Log.e(holder.TAG, "performCleanup | could not destroy ISNAdView webView ID: " + holder.adViewId);
                    ErrorInfo errorInfo = ErrorCodes.cleanupFailed;
                    HashMap map = new HashMap<>();
                    String message = exception.getMessage();
                    // An exception without a message still logs the failure event, just without
                    // the callfailreason entry.
                    if (message != null) {
                        MapHelper.put(message, map, "callfailreason");
                    }
                    ServiceHolder.logEvent(errorInfo, map);
                    AdView adView = holder.adView;
                    if (adView != null) {
                        adView.reportError((String) this.primary, exception.getMessage());
                    }
                }
                return;
            }
            case 1: {
                // Loads the demand source in tertiary with the parameter map in primary, passing
                // the session itself as the callback target.
                AdEventHandler session = (AdEventHandler) this.secondary;
                session.adController.loadAd((DemandSource) this.tertiary, (Map) this.primary, session);
                return;
            }
            case 2: {
                // Shows the session's current ad at its current placement; the extras map comes
                // from tertiary and the listener from primary.
                AdEventHandler session = (AdEventHandler) this.secondary;
                session.adController.showAd(session.currentAd, session.currentPlacement, (Map) this.tertiary, (ShowListener) this.primary);
                return;
            }
            // Forwards the string in tertiary and the session in primary to the adapter kept by
            // the holder.
            case 3:
                ((AdapterHolder) this.secondary).adapter.forward((String) this.tertiary, (AdEventHandler) this.primary);
                return;
            case 4: {
                // The adapter's demand source name travels with the string from tertiary into the
                // session's deliver call.
                String payload = ((MainThreadAdapter) this.secondary).demandSourceName;
                ((AdEventHandler) this.primary).deliver((String) this.tertiary, payload);
                return;
            }
            // Injects JavaScript, using the manager's evalSupported flag as a three-state cache:
            // null means untested, TRUE means evaluateJavascript works, FALSE means fall back to
            // loading the URL in tertiary. The script text is the StringBuilder in primary.
            case 5: {
                InterstitialManager manager = (InterstitialManager) this.secondary;
                String tag = manager.tag;
                String url = (String) this.tertiary;
                Logger.logDebug(tag, url);
                try {
                    Boolean bool = manager.evalSupported;
                    // A known outcome skips the probe. Example: after one NoSuchMethodError the
                    // flag is FALSE, so every later injection goes straight to loadUrl.
                    if (bool != null) {
                        if (!bool) {
                            manager.loadUrl(url);
                            return;
                        }
                        manager.evaluateJavascript(((StringBuilder) this.primary).toString(), null);
                        return;
                    }
                    // The first injection probes evaluateJavascript, and success caches TRUE.
                    try {
                        manager.evaluateJavascript(((StringBuilder) this.primary).toString(), null);
                        manager.evalSupported = Boolean.TRUE;
                        return;
                    } catch (NoSuchMethodError error) {
                        Logger.logError(manager.tag, "evaluateJavascrip NoSuchMethodError: SDK version=" + Build.VERSION.SDK_INT + " " + error);
                        manager.loadUrl(url);
                        manager.evalSupported = Boolean.FALSE;
                        return;
                    } catch (Throwable error2) {
                        Logger.logError(manager.tag, "evaluateJavascrip Exception: SDK version=" + Build.VERSION.SDK_INT + " " + error2);
                        manager.loadUrl(url);
                        manager.evalSupported = Boolean.FALSE;
                        return;
                    }
                } catch (Throwable error) {
                    Logger.logError(manager.tag, "injectJavascript: " + error.toString());
                    return;
                }
            }
            // Shows a long toast reading "tertiary : primary" only when the manager's debug mode
            // is 3; any other mode does nothing.
            case 6:
                if (((InterstitialManager) this.secondary).getDebugMode() == 3) {
                    Toast.makeText(((InterstitialManager) this.secondary).getCurrentActivityContext(), (String) this.tertiary + " : " + ((String) this.primary), 1).show();
                    return;
                }
                return;
            // Routes an ad click to the listener for its product type: rewarded, interstitial and
            // banner each have their own callback, while a missing demand source, a null listener
            // or any other product type makes this a no-op.
            case 7: {
                DemandSource adInfo = ((AdEventHandler) this.primary).findDemandSource((ProductType) this.secondary, (String) this.tertiary);
                if (adInfo != null) {
                    if (((ProductType) this.secondary) == rewarded) {
                        RewardedVideoListener rewardedListener = (RewardedVideoListener) adInfo.listener;
                        if (rewardedListener != null) {
                            rewardedListener.onRVAdClicked();
                            return;
                        }
                        return;
                    } else if (((ProductType) this.secondary) == interstitial) {
                        // Interstitial listeners are obtained through a helper rather than by a
                        // plain cast of the listener field.
                        InterstitialListener interstitialListener = AdEventHandler.interstitialListenerOf(adInfo);
                        if (interstitialListener != null) {
                            interstitialListener.onInterstitialClick();
                            return;
                        }
                        return;
                    } else if (((ProductType) this.secondary) != ProductType.Banner) {
                        return;
                    } else {
                        BannerListener bannerListener = (BannerListener) adInfo.listener;
                        if (bannerListener != null) {
                            bannerListener.onBannerClick();
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            }
            // Routes an ad close: rewarded and interstitial closes go to the manager's session for
            // that type along with the name in tertiary, unless no session exists; offerwall
            // closes go to the offerwall listener; other types are ignored.
            case 8: {
                CallbackHolder callbackHolder = (CallbackHolder) this.secondary;
                if (((ProductType) this.primary) == rewarded || ((ProductType) this.primary) == interstitial) {
                    InterstitialManager manager = callbackHolder.manager;
                    AdEventHandler session = manager.getSession((ProductType) this.primary);
                    if (session != null) {
                        session.onAdClosed((ProductType) this.primary, (String) this.tertiary);
                        return;
                    }
                    return;
                } else if (((ProductType) this.primary) == ProductType.OfferWall) {
                    callbackHolder.manager.offerwallListener.onOWAdClosed();
                    return;
                } else {
                    return;
                }
            }
            // The count in the init result is a String parsed here, and a non-numeric or null
            // count throws NumberFormatException out of run. Example: "3" reports init success for
            // the rewarded demand source in tertiary, while "0" or "-1" tells its listener there
            // are no more offers.
            case 9: {
                if (Integer.parseInt(((InitResult) this.primary).count) > 0) {
                    Log.d(((CallbackHolder) this.secondary).manager.tag, "onRVInitSuccess()");
                    ((CallbackHolder) this.secondary).manager.adSession.onInitSuccess(ProductType.RewardedVideo, (String) this.tertiary, (InitResult) this.primary);
                    return;
                }
                // No more offers is reported only if both the demand source and its listener
                // exist.
                DemandSource adInfo = ((CallbackHolder) this.secondary).manager.adSession.findDemandSource(ProductType.RewardedVideo, (String) this.tertiary);
                if (adInfo != null) {
                    RewardedVideoListener rewardedListener2 = (RewardedVideoListener) adInfo.listener;
                    if (rewardedListener2 != null) {
                        rewardedListener2.onRVNoMoreOffers();
                        return;
                    }
                    return;
                }
                return;
            }
            case 10:
                ((l_2) this.secondary).b((IronSourceBannerLayout) this.tertiary, (ErrorInfo) this.primary);
                return;
            // The key is flagged FALSE only after the b call returns; if that call throws, the
            // flag stays as it was.
            case 11:
                ((o_2) this.secondary).b((String) this.tertiary, (ErrorInfo) this.primary);
                ((o_2) this.secondary).b.put((String) this.tertiary, Boolean.FALSE);
                return;
            // Swaps the banner's content: clears the layout, then adds the view from tertiary at
            // index 0 with the params from primary and records it as the layout's adView.
            case 12: {
                ((IronSourceBannerLayout) this.secondary).removeAllViews();
                View view = (View) this.tertiary;
                // A view that still has a parent must be detached first, since Android rejects
                // adding a view that already belongs to another parent.
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                ((IronSourceBannerLayout) this.secondary).adView = view;
                ((IronSourceBannerLayout) this.secondary).addView(view, 0, (FrameLayout.LayoutParams) this.primary);
                return;
            }
            case 13: {
                k1_2 logSink = ((BillingClientImpl) this.tertiary).logger;
                result.ErrorInfo defaultError = BillingErrors.serviceTimeout;
                logSink.v(Logs.build(24, 4, defaultError));
                Object collected = ((TokenRequest) this.secondary).token;
                ((ResultRecorder) this.primary).onResult(defaultError);
                return;
            }
            // Runs the Callable on the current thread and delivers its result on the Handler's
            // thread through a ResultRunnable wrapping the Consumer.
            case 14:
                try {
                    result = ((Callable) this.tertiary).call();
                } catch (Exception e) {
                    // A failed call is delivered as a null result.
                }
                ((Handler) this.secondary).post(new ResultRunnable((Consumer) this.primary, result, 15, false));
                return;
            // Reports the start for the view to the sink before starting the animator held in
            // secondary.
            case 15:
                ViewBinder.notifyStart((View) this.tertiary, (k1_2) this.primary);
                ((ValueAnimator) this.secondary).start();
                return;
            // Saves default event parameters for the app id in tertiary into the
            // default_event_params table. It must run on the worker thread with the connector
            // ready, and an empty app id fails the precondition before anything is written.
            case 16: {
                final MeasurementConnector connector = ((EventDispatcher) this.primary).engine.connector;
                MeasurementEngine.checkInitialized(connector);
                connector.checkWorkerThread();
                connector.checkReady();
                final String appId = (String) this.tertiary;
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty("dep");
                // The bundle is copied so that dropping bad keys below leaves the caller's bundle
                // unchanged; a null or empty bundle still produces a row with empty parameters.
                final Bundle bundle = (Bundle) this.secondary;
                AppMeasurementService service = (AppMeasurementService) connector.service;
                EventParams params;
                if (bundle == null || bundle.isEmpty()) {
                    params = new EventParams(new Bundle());
                } else {
                    Bundle bundle2 = new Bundle(bundle);
                    // A key is kept only if it is non-null and its normalized value is non-null,
                    // and the normalized value replaces the original. Both rejection cases log and
                    // then reach it.remove, the iterator's own removal, which lets keys be dropped
                    // while the key set is being iterated.
                    Iterator<String> it = bundle2.keySet().iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        if (next == null) {
                            LoggerHelper logger = service.logger;
                            AppMeasurementService.checkActive(logger);
                            logger.error.log("Param name can't be null");
                        } else {
                            ParamStore store = service.paramStore;
                            AppMeasurementService.checkComponent(store);
                            Object value = store.normalizeValue(next, bundle2.get(next));
                            if (value != null) {
                                ParamStore store2 = service.paramStore;
                                AppMeasurementService.checkComponent(store2);
                                store2.putValue(bundle2, next, value);
                                continue;
                            }
                            LoggerHelper logger = service.logger;
                            AppMeasurementService.checkActive(logger);
                            String paramName = service.nameFormatter.formatParamName(next);
                            logger.warning.logValue("Param value can't be null", paramName);
                        }
                        it.remove();
                    }
                    params = new EventParams(bundle2);
                }
                // Each remaining key and its value are added as one item to a builder, and the
                // built result's bytes become the stored parameters; checkNotNull stops the loop
                // on a null value.
                EventBuilder eventBuilder = connector.engine.eventBuilder;
                MeasurementEngine.checkInitialized(eventBuilder);
                I0_2 bundleBuilder = J0_2.u();
                bundleBuilder.e();
                J0_2.F(0L, (J0_2) bundleBuilder.R);
                BaseBundle bundle3 = params.bundle;
                for (String key : bundle3.keySet()) {
                    L0 item = M0_2.u();
                    item.g(key);
                    Object obj = bundle3.get(key);
                    Preconditions.checkNotNull(obj);
                    eventBuilder.setParamValue(item, obj);
                    bundleBuilder.h(item);
                }
                byte[] data = ((J0_2) bundleBuilder.c()).c();
                LoggerHelper logger = service.logger;
                AppMeasurementService.checkActive(logger);
                String formattedAppId = service.nameFormatter.formatName(appId);
                // Only the size of the data is logged, not its contents.
                Integer size = data.length;
                logger.verbose.logValues(formattedAppId, size, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    // CONFLICT_REPLACE replaces a conflicting row instead of failing; a -1 result
                    // or an SQLiteException is only logged, and the task still returns normally.
                    if (connector.getWritableDatabase().insertWithOnConflict("default_event_params", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                        AppMeasurementService.checkActive(logger);
                        logger.error.logValue("Failed to insert default event parameters (got -1). appId", LoggerHelper.formatAppId(appId));
                    }
                } catch (SQLiteException e) {
                    AppMeasurementService.checkActive(logger);
                    AppIdentifier appIdentifier = LoggerHelper.formatAppId(appId);
                    logger.error.logValues(appIdentifier, e, "Error storing default event parameters. appId");
                }
                return;
            }
            // Sets or clears a conditional property for the request in primary once the engine
            // confirms the worker thread: a null attribute value clears it, any other value sets
            // it.
            case 17: {
                final EventDispatcher eventDispatcher = (EventDispatcher) this.secondary;
                eventDispatcher.engine.ensureWorkerThread();
                final EventJob job = (EventJob) this.tertiary;
                Object value = job.attribute.getValue();
                MeasurementEngine engine = eventDispatcher.engine;
                AppRequest request = (AppRequest) this.primary;
                if (value == null) {
                    engine.clearConditionalProperty(job, request);
                } else {
                    engine.setConditionalProperty(job, request);
                }
                return;
            }
            // Dispatches an event after optional renaming and rule evaluation. A "_cmp" event
            // whose "_cis" param is "referrer broadcast" or "referrer API" is rebuilt as "_cmpx"
            // with the same params, origin and timestamp; for example a "_cmp" from "referrer API"
            // reaches the rules and the dispatcher as "_cmpx".
            case 18: {
                EventDispatcher dispatcher = (EventDispatcher) this.secondary;
                EventRecord event = (EventRecord) this.tertiary;
                boolean isConsentEvent = "_cmp".equals(event.name);
                MeasurementEngine engine = dispatcher.engine;
                if (isConsentEvent) {
                    EventParams eventParams = event.params;
                    if (eventParams != null) {
                        BaseBundle bundle = eventParams.bundle;
                        if (bundle.size() != 0) {
                            String source = bundle.getString("_cis");
                            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                                LoggerHelper logger = engine.getLogger();
                                String description = event.toString();
                                logger.debug.logValue("Event has been filtered ", description);
                                long timestamp = event.timestamp;
                                EventParams filteredParams = event.params;
                                String origin = event.origin;
                                event = new EventRecord("_cmpx", filteredParams, origin, timestamp);
                            }
                        }
                    }
                }
                // Captured now, so the log lines below name the event as it was before the rules
                // edited it.
                String eventName = event.name;
                EventRuleStore ruleStore = engine.ruleStore;
                EventBuilder eventBuilder = engine.eventBuilder;
                MeasurementEngine.checkInitialized(ruleStore);
                AppRequest request = (AppRequest) this.primary;
                String packageName = request.packageName;
                // Rules apply only when the request has a package name with a stored config whose
                // q() is non-zero; otherwise the event reaches the dispatcher unchanged at the
                // end.
                if (!TextUtils.isEmpty(packageName)) {
                    A0_2 config = (A0_2) ruleStore.configs.getOrDefault(packageName, null);
                    if (config != null && config.q() != 0) {
                        String configKey = request.packageName;
                        engine.getLogger().verbose.logValue("EES config found for", configKey);
                        EventRuleStore ruleStore2 = engine.ruleStore;
                        MeasurementEngine.checkInitialized(ruleStore2);
                        H_2 evaluator = null;
                        if (!TextUtils.isEmpty(configKey)) {
                            evaluator = (H_2) ruleStore2.evaluators.lookup(configKey);
                        }
                        // Without a loaded evaluator, the event is dispatched unchanged after the
                        // "not loaded" log.
                        if (evaluator != null) {
                            c state = null;
                            boolean applied = false;
                            try {
                                state = evaluator.c;
                                MeasurementEngine.checkInitialized(eventBuilder);
                                HashMap map = EventBuilder.toMap(event.params.toBundle(), true);
                                // The rule engine sees the translated name when one exists and the
                                // original name otherwise; the params go in as a map together with
                                // the event's timestamp.
                                String translated = EventNames.translate(eventName, EventNames.internalNames, EventNames.publicNames);
                                String ruleEventName = translated == null ? eventName : translated;
                                long timestamp = event.timestamp;
                                applied = evaluator.b(new b_2(ruleEventName, timestamp, map));
                            } catch (Y_2 error) {
                                LoggerHelper logger = engine.getLogger();
                                String requestAppId = request.appId;
                                logger.error.logValues(requestAppId, eventName, "EES error. appId, eventName");
                            }
                            // Any error or a false result returns here with the original event
                            // dispatched, so the state fields below are read only after a
                            // successful, applied evaluation.
                            if (!applied) {
                                engine.getLogger().verbose.logValue("EES was not applied to event", eventName);
                                dispatcher.dispatch(event, request);
                                return;
                            }
                            // When the two compared fields differ, the event is rebuilt from b.
                            // Either way it is dispatched before the records in c, each of which
                            // is converted and dispatched as its own event for the same request.
                            if (!state.b.equals(state.a)) {
                                engine.getLogger().verbose.logValue("EES edited event", eventName);
                                MeasurementEngine.checkInitialized(eventBuilder);
                                event = EventBuilder.toEventRecord(state.b);
                            }
                            dispatcher.dispatch(event, request);
                            if (!state.c.isEmpty()) {
                                for (b_2 created : (ArrayList<b_2>) state.c) {
                                    LoggerHelper logger = engine.getLogger();
                                    String createdName = created.a;
                                    logger.verbose.logValue("EES logging created event", createdName);
                                    MeasurementEngine.checkInitialized(eventBuilder);
                                    dispatcher.dispatch(EventBuilder.toEventRecord(created), request);
                                }
                            }
                            return;
                        }
                        engine.getLogger().verbose.logValue("EES not loaded for", configKey);
                    }
                }
                dispatcher.dispatch(event, request);
                return;
            }
            // Logs the event in primary under the string in tertiary after the engine confirms the
            // worker thread.
            case 19:
                ((EventDispatcher) this.secondary).engine.ensureWorkerThread();
                ((EventDispatcher) this.secondary).engine.logEvent((EventRecord) this.primary, (String) this.tertiary);
                return;
            // Applies the same set-or-clear rule as case 17, but to user properties: a null value
            // clears the property by name, and any other value sets it.
            case 20: {
                final EventDispatcher dispatcher = (EventDispatcher) this.secondary;
                dispatcher.engine.ensureWorkerThread();
                final ConditionalEvent conditionalEvent = (ConditionalEvent) this.tertiary;
                Object value = conditionalEvent.getValue();
                if (value == null) {
                    dispatcher.engine.clearUserProperty(conditionalEvent.name, (AppRequest) this.primary);
                } else {
                    dispatcher.engine.setUserProperty(conditionalEvent, (AppRequest) this.primary);
                }
                return;
            }
            // Downloads from the URL in tertiary on the executor's worker thread and reports the
            // outcome through onNetworkResponse. Caching is off, the connect and read timeouts are
            // 60 and 61 seconds, and redirects are not followed, so a redirect status is reported
            // as the response code itself.
            case 21: {
                AppMeasurementService service = (AppMeasurementService) ((UploadTask) this.primary).service;
                TaskExecutor executor = service.executor;
                AppMeasurementService.checkActive(executor);
                executor.checkOnWorkerThread();
                int responseCode = 0;
                Map<String, List<String>> headerFields = null;
                HttpURLConnection httpURLConnection = null;
                byte[] byteArray;
                try {
                    URLConnection openConnection = ((URL) this.tertiary).openConnection();
                    if (!(openConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    httpURLConnection = (HttpURLConnection) openConnection;
                    httpURLConnection.setDefaultUseCaches(false);
                    httpURLConnection.setConnectTimeout(60000);
                    httpURLConnection.setReadTimeout(61000);
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setDoInput(true);
                    // The code and headers are read before the body, so they are still reported
                    // when reading the body fails; if the connection fails earlier, the code stays
                    // 0 and the headers null. HttpURLConnection.getInputStream throws an
                    // IOException for an error status, which reaches the IOException branch with
                    // the code already set.
                    responseCode = httpURLConnection.getResponseCode();
                    headerFields = httpURLConnection.getHeaderFields();
                    InputStream inputStream = null;
                    try {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        inputStream = httpURLConnection.getInputStream();
                        // Copies the body in 1024-byte chunks until read returns 0 or -1.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        byteArray = byteArrayOutputStream.toByteArray();
                    } catch (Throwable th) {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        throw th;
                    }
                    inputStream.close();
                } catch (IOException e) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    onNetworkResponse(responseCode, e, null, headerFields);
                    return;
                } catch (Throwable th) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    onNetworkResponse(responseCode, null, null, headerFields);
                    throw th;
                }
                // Success path: disconnect, then hand over the full body.
                httpURLConnection.disconnect();
                onNetworkResponse(responseCode, null, byteArray, headerFields);
                return;
            }
            case 22:
                fetchAppInstanceId();
                return;
            // Follows the same consent and client logic as fetchAppInstanceId, but the result goes
            // to the receiver in primary instead of a shared reference.
            case 23: {
                final M_2 receiver = (M_2) this.primary;
                String appInstanceId = null;
                final AppRequest request = (AppRequest) this.tertiary;
                final AppInstanceIdFetcher fetcher = (AppInstanceIdFetcher) this.secondary;
                try {
                    final AnalyticsStorage analyticsStorage = ((AppMeasurementService) fetcher.service).storage;
                    AppMeasurementService.checkComponent(analyticsStorage);
                    if (analyticsStorage.consentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        final AppInstanceIdClient client = fetcher.client;
                        if (client == null) {
                            LoggerHelper logger = ((AppMeasurementService) fetcher.service).logger;
                            AppMeasurementService.checkActive(logger);
                            logger.error.log("Failed to get app instance id");
                        } else {
                            Preconditions.checkNotNull(request);
                            appInstanceId = client.getAppInstanceId(request);
                            if (appInstanceId != null) {
                                ConsentSettings settings = ((AppMeasurementService) fetcher.service).consent;
                                AppMeasurementService.checkStore(settings);
                                settings.appInstanceId.set(appInstanceId);
                                AnalyticsStorage storage = ((AppMeasurementService) fetcher.service).storage;
                                AppMeasurementService.checkComponent(storage);
                                storage.instanceIdPref.store(appInstanceId);
                            }
                            fetcher.onServiceCallFinished();
                        }
                    } else {
                        LoggerHelper logger = ((AppMeasurementService) fetcher.service).logger;
                        AppMeasurementService.checkActive(logger);
                        logger.info.log("Analytics storage consent denied; will not get app instance id");
                        ConsentSettings settings = ((AppMeasurementService) fetcher.service).consent;
                        AppMeasurementService.checkStore(settings);
                        settings.appInstanceId.set(null);
                        AnalyticsStorage storage = ((AppMeasurementService) fetcher.service).storage;
                        AppMeasurementService.checkComponent(storage);
                        storage.instanceIdPref.store(null);
                    }
                } catch (RemoteException e) {
                    LoggerHelper logger = ((AppMeasurementService) fetcher.service).logger;
                    AppMeasurementService.checkActive(logger);
                    logger.error.logValue("Failed to get app instance id", e);
                } finally {
                    ParamStore paramStore = ((AppMeasurementService) fetcher.service).paramStore;
                    AppMeasurementService.checkComponent(paramStore);
                    paramStore.deliverString(appInstanceId, receiver);
                }
                return;
            }
            // Pushes the bundle in primary to the service as default event parameters for the
            // request in tertiary; a missing client or a RemoteException is logged and dropped,
            // with no retry here.
            case 24: {
                AppInstanceIdFetcher fetcher = (AppInstanceIdFetcher) this.secondary;
                AppInstanceIdClient client = fetcher.client;
                if (client == null) {
                    LoggerHelper logger = ((AppMeasurementService) fetcher.service).logger;
                    AppMeasurementService.checkActive(logger);
                    logger.error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    Preconditions.checkNotNull((AppRequest) this.tertiary);
                    client.setDefaultEventParameters((Bundle) this.primary, (AppRequest) this.tertiary);
                    return;
                } catch (RemoteException e) {
                    LoggerHelper logger = ((AppMeasurementService) fetcher.service).logger;
                    AppMeasurementService.checkActive(logger);
                    logger.error.logValue("Failed to send default event parameters to service", e);
                    return;
                }
            }
            // Logs that the last upload was processed and tells the job host to finish the job
            // whose parameters are in secondary.
            case 25: {
                MeasurementJobService jobService = (MeasurementJobService) this.tertiary;
                LoggerHelper logger = (LoggerHelper) this.primary;
                logger.verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobHost) jobService.host).finishJob((JobParameters) this.secondary);
                return;
            }
            // Builds an "_err" event from the bundle in primary with origin "auto" and the current
            // wall-clock time, then logs it through the engine under the string in tertiary.
            case 26: {
                ServiceHolder serviceHolder = (ServiceHolder) this.secondary;
                ParamStore paramStore = ((MeasurementEngine) serviceHolder.value).getParamStore();
                MeasurementEngine engine = (MeasurementEngine) serviceHolder.value;
                engine.getClock();
                long currentTimeMillis = System.currentTimeMillis();
                final EventRecord errorEvent = paramStore.createEvent("_err", (Bundle) this.primary, "auto", currentTimeMillis, false);
                Preconditions.checkNotNull(errorEvent);
                engine.logEvent(errorEvent, (String) this.tertiary);
                return;
            }
            // Fetches two values: a non-empty first value becomes the settings identifier, and the
            // second is parsed as the enabled flag, where only "true" in any letter case gives
            // true. If fetching fails or values[0] cannot be read, the task returns with nothing
            // changed.
            case 27: {
                Context context = (Context) this.primary;
                String[] values;
                boolean empty;
                try {
                    values = Analytics.fetchValues(context);
                    empty = TextUtils.isEmpty(values[0]);
                } catch (Exception e) {
                    return;
                }
                ReportSettings settings = (ReportSettings) this.secondary;
                // Failures here are swallowed; for example, a one-element array sets the
                // identifier and then throws on values[1], so nothing reaches the "CRep"
                // preferences.
                try {
                    if (!empty) {
                        settings.identifier = values[0];
                    }
                    settings.enabled = Boolean.parseBoolean(values[1]);
                    SharedPreferences.Editor edit = context.getSharedPreferences("CRep", Context.MODE_PRIVATE).edit();
                    // The identifier written is the settings' current one, which keeps its old
                    // value when the fetched first value was empty.
                    edit.putString("String1", (String) settings.identifier);
                    edit.putString("sId", (String) this.tertiary);
                    edit.apply();
                } catch (Exception e) {
                }
                return;
            }
            // Any unlisted kind sends the crash report from tertiary through the queue with the
            // completion source from primary, resets the queue's counter, then sleeps to space out
            // the next send.
            default: {
                Object[] formatArgs = new Object[1];
                ReportQueue queue = (ReportQueue) this.secondary;
                CrashReport report = (CrashReport) this.tertiary;
                queue.send(report, (TaskCompletionSource) this.primary);
                ((AtomicInteger) queue.counters.count).set(0);
                // Base interval in milliseconds between sends at the queue's per-minute rate; for
                // example, 10 per minute gives 6000 ms. With base 2 and 3 pending reports the
                // delay is 2^3 × 6000 = 48000 ms, logged as "48.00 s", while 10 pending reports
                // would give 6,144,000 ms, which is cut to 3,600,000.
                double interval = 60000.0 / queue.ratePerMinute;
                double exponent = queue.pendingCount();
                // Backs off exponentially with the number of pending reports, capped at one hour.
                double min = Math.min(3.6E06, Math.pow(queue.base, exponent) * interval);
                StringBuilder builder = new StringBuilder("Delay for: ");
                Locale locale = Locale.US;
                // Converted to seconds and formatted with two decimals under Locale.US, so the
                // decimal separator is always a dot.
                formatArgs[0] = min / 1000.0;
                String message = builder.append(String.format(locale, "%.2f", formatArgs)).append(" s for report: ")
                        .append(report.reportId).toString();
                // The message is built every time but written only when debug logging is enabled
                // for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // This blocks the calling thread for the whole delay, up to an hour. An
                    // interrupt ends the wait early and the task returns with it still set.
                    Thread.sleep((long) min);
                } catch (InterruptedException e) {
                    // Catching InterruptedException clears the thread's interrupt flag, so it is
                    // set again here for code further up the stack.
                    Thread.currentThread().interrupt();
                }
                return;
            }
        }
    }
}
