/*
 * One adapter class plays many unrelated roles. The integer kind names the role, and delegate
 * holds the object that role casts to and forwards to: a cached thread pool, a header map, a
 * content-info builder, camera video options, a capture session, RecyclerView animation, analytics
 * session bookkeeping, interstitial ad callbacks, menu hover and selection, and Glide URI loaders.
 * Only the one-argument constructor and build(MultiModelLoaderFactory) read kind. Most other
 * methods cast delegate to the type their role expects, so calling a method meant for another role
 * throws ClassCastException. The typed constructors pair each kind with its matching delegate.
 */
package app.settings;

import adcallbacks.InterstitialCallback;
import ads.mediation.InterstitialManager;
import ads.mediation.ListenerCallback;
import adunit.AdUnitEntry;
import adunit.ProductType;
import adsdk.AdError;
import adstate.AdStateListener;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.MenuViewAccess;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuProvider;
import androidx.core.util.Preconditions;
import androidx.core.view.ContentInfoCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerViewAccess;

import app.ads.ViewBounds;
import app.flags.AnalyticsStorage;
import app.flags.AppMeasurementService;
import app.flags.EventLogger;
import app.flags.Flags;
import app.flags.LoggerHelper;
import app.flags.SessionTracker;
import app.future.DispatchHolder;
import app.future.FutureCallback;
import app.purchase.BoredWithAdsDialogListener;

import billing.QueryResult;

import camera.CaptureConfig;
import camera.ConfigBuilder;
import camera.Dispatchable;
import camera.MutableConfig;
import camera.OptionsSnapshot;
import camera.UseCaseConfig;
import camera.VideoManager;

import capture.CaptureSession;
import capture.SessionOpener;
import capture.SessionStates;

import characteristics.CameraCharacteristicsHolder;


import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k4;
import com.ironsource.mediationsdk.IronSource;
import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.R;


import contentcompat.ContentInfoApi;

import contentinfo.ContentInfoBuilder;

import di.Factory;

import dialogs.DismissClickListener;

import dynamicrange.DynamicRanges;
import dynamicrange.ProfilesBacking;

import events.EventConnector;
import events.EventConnectorImpl;

import fallback.FallbackTransform;

import http.CardAdapter;
import http.UrlBuilder;
import http.UrlCodec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import listeners.EventListener;


import logging.Logger;

import menu.CascadingMenuInfo;
import menu.CascadingPopup;

import navigation.AdNavigator;

import org.json.JSONObject;

import products.ProductEntry;

import provision.Provider;


import swipe.DismissController;
import swipe.FadeEndListener;
import swipe.FadeUpdateListener;
import swipe.StateListener;

import target.TargetConfig;

import tasks.DeferredTask;

import threads.WorkerThreadFactory;

import timing.CurrentTimeProvider;

import usecase.CameraUseCase;

import valuemaps.ValueMaps;

import views.EntryView;

import widgets.EventPayload;


/**
 * Multi-purpose adapter: {@code kind} selects the role and {@code delegate} holds the wrapped object.
 */
public final class DelegatingWrapper implements ListenerCallback, InterstitialCallback, MenuItemHoverListener, AdStateListener, EventPayload, MenuBuilder.Callback, ContentInfoBuilder, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, FutureCallback, Factory, ConfigBuilder, CardAdapter {

    /**
     * Role code chosen at construction. Codes used here are 1, 10, 14, 15, 16, 20, 24 and 25; the
     * one-argument constructor and build(MultiModelLoaderFactory) branch on it.
     */
    public int kind;
    /**
     * The wrapped object. Its runtime type must match whichever interface method is called,
     * because each method casts it without checking.
     */
    public Object delegate;

    /**
     * General form: the caller must supply a delegate whose type fits the kind.
     */
    public DelegatingWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 10 keeps the product list from a billing query; getFirstProductId later reads element 0
     * of it.
     */
    public DelegatingWrapper(QueryResult result) {
        this.kind = 10;
        this.delegate = (com.google.android.gms.internal.play_billing.e_2) result.products;
    }

    /**
     * Kind 1 builds a cached pool with no core threads and no upper bound. The SynchronousQueue
     * stores nothing, so each task either goes to an idle thread or starts a new one. Threads idle
     * for 60 seconds exit.
     */
    public DelegatingWrapper(WorkerThreadFactory threadFactory) {
        this.kind = 1;
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * Kind 14 wraps a platform ContentInfo builder; setExtras, setLinkUri, setFlags and
     * buildContentInfo all forward to it.
     */
    public DelegatingWrapper(ClipData clipData, int flags) {
        this.kind = 14;
        this.delegate = ContentInfoApi.createBuilder(clipData, flags);
    }

    public DelegatingWrapper(UrlBuilder urlBuilder) {
        this.kind = 25;
        this.delegate = urlBuilder;
        boolean encoded = urlBuilder.encoded;
    }

    /**
     * Kind 24 with a supplied video manager; defaults are applied at once so later config builds
     * see a valid target class and name.
     */
    public DelegatingWrapper(VideoManager videoManager) {
        this.kind = 24;
        this.delegate = videoManager;
        applyTargetDefaults(videoManager);
    }

    /**
     * Only kinds 16 and 24 create a delegate here: an empty HashMap, or a fresh VideoManager with
     * target defaults. Any other kind leaves delegate null until the field is set directly.
     */
    public DelegatingWrapper(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 16:
                this.delegate = new HashMap<>();
                return;
            case 24:
                this.delegate = VideoManager.create();
                applyTargetDefaults((VideoManager) this.delegate);
                return;
            default:
                return;
        }
    }

    // Ensures the target class option matches the use case and that a target name is present.
    private void applyTargetDefaults(VideoManager videoManager) {
        // Both lookups start as null so that an absent option, signalled by
        // IllegalArgumentException, is treated the same as a null value.
        Object targetName = null;
        Object targetClass = null;
        try {
            targetClass = videoManager.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        Class configuredClass = (Class) targetClass;
        // A target class that is already set must equal CameraUseCase exactly; a subclass or any
        // other class fails here before anything is written.
        if (configuredClass != null && !configuredClass.equals(CameraUseCase.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + configuredClass);
        }
        // Written unconditionally, so an unset class becomes CameraUseCase and a matching one is
        // rewritten with the same value.
        videoManager.insertOption(TargetConfig.OPTION_TARGET_CLASS, CameraUseCase.class);
        try {
            targetName = videoManager.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
        } catch (IllegalArgumentException e) {
            // option not set
        }
        // An existing target name is kept. Only a missing one is generated, as
        // "usecase.CameraUseCase-" followed by a random UUID, so each such configuration gets a
        // distinct name.
        if (targetName == null) {
            String name = CameraUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            videoManager.insertOption(TargetConfig.OPTION_TARGET_NAME, name);
        }
    }

    /**
     * On API 33 and above this reads the camera's dynamic range profiles and wraps them as kind 20
     * in a ProfilesBacking. On older devices, or when the characteristic is absent, it returns the
     * shared DynamicRanges.DEFAULT instead.
     */
    public static DelegatingWrapper fromCharacteristics(CameraCharacteristicsHolder cameraCharacteristicsHolder) {
        DelegatingWrapper ranges = null;
        if (Build.VERSION.SDK_INT >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles = (DynamicRangeProfiles) cameraCharacteristicsHolder.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                Preconditions.checkState(Build.VERSION.SDK_INT >= 33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
                ranges = new DelegatingWrapper(20, new ProfilesBacking(dynamicRangeProfiles));
            }
        }
        return ranges == null ? DynamicRanges.DEFAULT : ranges;
    }

    /**
     * Failure callback for opening a capture session. Holding the session lock, it always stops
     * the opener first. Only when the state ordinal is 3, 5 or 6 and the failure is not a
     * cancellation does it log the failure and release the session. Cancellations and other states
     * leave the session as it is.
     */
    @Override
    public void onFailure(Throwable throwable) {
        synchronized (((CaptureSession) this.delegate).lock) {
            ((SessionOpener) ((CaptureSession) this.delegate).opener.delegate).stop();
            int state = SessionStates.ordinal(((CaptureSession) this.delegate).state);
            if ((state == 3 || state == 5 || state == 6) && !(throwable instanceof CancellationException)) {
                Logger.error("CaptureSession", "Opening session with fail ".concat(SessionStates.name(((CaptureSession) this.delegate).state)), throwable);
                ((CaptureSession) this.delegate).release();
            }
        }
    }

    /**
     * Starts a hide only when no dismissal is already in progress. Animated controllers run a 225
     * ms alpha fade from 1 to 0 with the controller's interpolator; the update and end listeners
     * drive the rest. The state listener is told 5 in both the animated and the non-animated case.
     */
    public void animateHide() {
        DismissController controller = (DismissController) this.delegate;
        if (!controller.dismissing) {
            if (controller.animated) {
                if (!controller.dismissing) {
                    controller.dismissing = true;
                    ValueAnimator running = controller.animator;
                    if (running != null) {
                        // Listeners are removed before cancel because cancel would otherwise call
                        // the old animator's end callbacks and run the finishing logic of the
                        // replaced animation.
                        running.removeAllListeners();
                        controller.animator.cancel();
                        controller.animator = null;
                    }
                    ValueAnimator fade = ValueAnimator.ofFloat(1.0f, 0.0f);
                    controller.animator = fade;
                    fade.setDuration(225);
                    controller.animator.setInterpolator(controller.interpolator);
                    controller.animator.addUpdateListener(new FadeUpdateListener(controller, 2));
                    controller.animator.addListener(new FadeEndListener(controller, 1));
                    controller.animator.start();
                }
            }
            StateListener listener = controller.listener;
            if (listener != null) {
                listener.onStateChanged(5);
            }
        }
    }

    /**
     * Fetcher factory for the kind 15 loader: build(MultiModelLoaderFactory) passes this wrapper
     * to AssetUriLoader, which calls back here with an asset path.
     */
    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return new StreamAssetPathFetcher(assetManager, path);
    }

    /**
     * Picks a transform by "settings_version". Only 3 selects FallbackTransform(3). Any other
     * number, for example 2, logs an error and falls back to FallbackTransform(1). The delegate
     * must be a CurrentTimeProvider.
     */
    public Settings parseSettings(JSONObject object) {
        try {
            int version = object.getInt("settings_version");
            String tag = "FirebaseCrashlytics";
            SettingsTransform transform;
            if (version != 3) {
                Log.e(tag, "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
                transform = new FallbackTransform(1);
            } else {
                transform = new FallbackTransform(3);
            }
            return transform.transform((CurrentTimeProvider) this.delegate, object);
        } catch (Throwable e) {
            // A missing or non-integer version makes getInt throw JSONException. That exception is
            // rethrown unchanged, without a checked declaration; the throw keyword only satisfies
            // the compiler, because rethrowUnchecked never returns.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Animates an item that appears after layout, given its pre-layout and post-layout bounds.
     * With no pre bounds, or the same top-left corner in both, it fades the item in. Otherwise it
     * moves the item, for example from (10,20) to (10,50). The animation runner is posted only
     * when the animator reports something scheduled. viewBounds2 must be non-null whenever
     * viewBounds is.
     */
    public void animateChange(ViewHolder holder, ViewBounds viewBounds, ViewBounds viewBounds2) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        recyclerView.getClass();
        // Blocks recycling while the holder animates, so the view is not rebound mid-animation.
        holder.setIsRecyclable(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        if (viewBounds != null) {
            animator.getClass();
            int left = viewBounds.left;
            int right = viewBounds2.left;
            if (left != right || viewBounds.top != viewBounds2.top) {
                if (!animator.animateMove(holder, left, viewBounds.top, right, viewBounds2.top)) {
                    return;
                }
            } else {
                animator.animateAdd(holder);
            }
        } else {
            animator.animateAdd(holder);
        }
        RecyclerViewAccess.postAnimationRunner(recyclerView);
    }

    /**
     * Animates an item that stays across layout. The holder leaves the scrap list and is
     * registered as animating. The target corner comes from the post bounds, or from the view's
     * current left and top when no post bounds are given. viewBounds must be non-null.
     */
    public void animatePersistence(ViewHolder holder, ViewBounds viewBounds, ViewBounds viewBounds2) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        RecyclerViewAccess.unscrapView(recyclerView, holder);
        RecyclerViewAccess.addAnimatingView(recyclerView, holder);
        holder.setIsRecyclable(false);
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        animator.getClass();
        int fromLeft = viewBounds.left;
        int fromTop = viewBounds.top;
        View view = holder.itemView;
        int left = viewBounds2 == null ? view.getLeft() : viewBounds2.left;
        int top = viewBounds2 == null ? view.getTop() : viewBounds2.top;
        // A removed holder, or one whose corner did not change, is animated out with
        // animateRemove. Only a live holder that actually moved gets a move animation.
        if (!RecyclerViewAccess.isRemoved(holder) && (fromLeft != left || fromTop != top)) {
            // The view is laid out at its final position first; animateMove then offsets it back
            // to the old corner and animates to zero.
            view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
            if (!animator.animateMove(holder, fromLeft, fromTop, left, top)) {
                return;
            }
        } else {
            animator.animateRemove(holder);
        }
        RecyclerViewAccess.postAnimationRunner(recyclerView);
    }

    /**
     * Adds an analytics event listener at most once; equality is tested against the first element
     * of each stored pair.
     */
    public void registerEventListener(EventListener listener) {
        com.google.android.gms.internal.measurement.j0_2 measurement = (com.google.android.gms.internal.measurement.j0_2) this.delegate;
        measurement.getClass();
        ArrayList listeners = measurement.e;
        f0_2 wrapped;
        // Check and insert share one lock on the listener list, so two threads cannot both add the
        // same listener.
        synchronized (listeners) {
            for (int i = 0; i < measurement.e.size(); i++) {
                if (listener.equals(((Pair) measurement.e.get(i)).first)) {
                    Log.w(measurement.a, "OnEventListener already registered.");
                    return;
                }
            }
            wrapped = new f0_2(listener);
            measurement.e.add(new Pair(listener, wrapped));
        }
        // Direct registration is attempted only when the remote service handle h exists; the pair
        // is recorded first either way.
        if (measurement.h != null) {
            try {
                measurement.h.registerOnMeasurementEventListener(wrapped);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w(measurement.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached both when h is null and when direct registration failed; the wrapped listener is
        // handed to b to register later.
        measurement.b(new com.google.android.gms.internal.measurement.U_2(measurement, wrapped, 1));
    }

    /**
     * Must run on the worker thread. If the stored session has expired by the current wall-clock
     * time, it marks a new session as pending. It starts that session immediately only when the
     * process reports foreground importance 100.
     */
    public void checkForegroundSession() {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        AppMeasurementService service = (AppMeasurementService) tracker.service;
        AnalyticsStorage storage = service.storage;
        AppMeasurementService.checkStorage(storage);
        service.clock.getClass();
        if (storage.isSessionExpired(System.currentTimeMillis())) {
            AnalyticsStorage pendingStorage = service.storage;
            AppMeasurementService.checkStorage(pendingStorage);
            pendingStorage.sessionStartPending.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            if (info.importance == 100) {
                LoggerHelper logger = service.logger;
                AppMeasurementService.checkLogger(logger);
                logger.debug.log("Detected application was in foreground");
                service.clock.getClass();
                // A session started here is never flagged as background. If the app is not in the
                // foreground, the pending flag stays set for updateSession to act on.
                startSession(false, System.currentTimeMillis());
            }
        }
    }

    /**
     * Reads element 0 of the billing product list stored by the QueryResult constructor, so the
     * list must not be empty.
     */
    public String getFirstProductId() {
        return ((ProductEntry) ((com.google.android.gms.internal.play_billing.e_2) this.delegate).get(0)).getId();
    }

    /**
     * Records activity at the given time. Expiry is tested against the stored last activity before
     * this timestamp overwrites it.
     */
    public void updateSession(boolean inBackground, long timestamp) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        AppMeasurementService service = (AppMeasurementService) tracker.service;
        AnalyticsStorage storage = service.storage;
        AppMeasurementService.checkStorage(storage);
        if (storage.isSessionExpired(timestamp)) {
            AnalyticsStorage pendingStorage = service.storage;
            AppMeasurementService.checkStorage(pendingStorage);
            pendingStorage.sessionStartPending.set(true);
            // When the reset flag is on, the session controller also resets on expiry.
            k4.c();
            if (service.config.isFlagEnabled(null, Flags.SESSION_RESET)) {
                service.getSessionController().resetSession();
            }
        }
        AnalyticsStorage activityStorage = service.storage;
        AppMeasurementService.checkStorage(activityStorage);
        activityStorage.lastActivityTime.set(timestamp);
        AnalyticsStorage checkStorage = service.storage;
        AppMeasurementService.checkStorage(checkStorage);
        // The pending flag can come from this call or from an earlier checkForegroundSession, so a
        // start deferred there happens on the next activity.
        if (checkStorage.sessionStartPending.get()) {
            startSession(inBackground, timestamp);
        }
    }

    /**
     * Starts a session unless measurement is disabled. The session id is the timestamp in whole
     * seconds, for example 5250 ms gives 5. That id is written as the "_sid" user property and
     * stored, and the pending flag is cleared. Then the "_s" event is logged.
     */
    public void startSession(boolean inBackground, long timestamp) {
        SessionTracker tracker = (SessionTracker) this.delegate;
        tracker.checkOnWorkerThread();
        AppMeasurementService service = (AppMeasurementService) tracker.service;
        if (!service.isEnabled()) {
            return;
        }
        AnalyticsStorage storage = service.storage;
        AppMeasurementService.checkStorage(storage);
        storage.lastActivityTime.set(timestamp);
        service.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LoggerHelper logger = service.logger;
        AppMeasurementService.checkLogger(logger);
        Long elapsed = elapsedRealtime;
        // The logged time is elapsedRealtime, time since boot, not the wall-clock timestamp used
        // for the id.
        logger.debug.logValue("Session started, time", elapsed);
        long sessionId = timestamp / 1000L;
        Long sessionIdValue = sessionId;
        EventLogger eventLogger = service.eventLogger;
        AppMeasurementService.checkEventLogger(eventLogger);
        eventLogger.setUserProperty(timestamp, sessionIdValue, "auto", "_sid");
        AnalyticsStorage idStorage = service.storage;
        AppMeasurementService.checkStorage(idStorage);
        idStorage.sessionId.set(sessionId);
        AnalyticsStorage pendingStorage = service.storage;
        AppMeasurementService.checkStorage(pendingStorage);
        pendingStorage.sessionStartPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // "_aib" is added only when both the flag is enabled and the caller reports a background
        // start.
        if (service.config.isFlagEnabled(null, Flags.SESSION_BACKGROUND_PARAM) && inBackground) {
            bundle.putLong("_aib", 1L);
        }
        EventLogger startLogger = service.eventLogger;
        AppMeasurementService.checkEventLogger(startLogger);
        startLogger.logEvent(timestamp, bundle, "auto", "_s");
        ((j3_2) i3_2.R.Q.a()).getClass();
        if (service.config.isFlagEnabled(null, Flags.SESSION_ROLLOUT_EVENT)) {
            AnalyticsStorage rolloutStorage = service.storage;
            AppMeasurementService.checkStorage(rolloutStorage);
            String rollouts = rolloutStorage.sessionRollouts.get();
            // The "_ssr" event is logged only for a non-empty rollouts string; null and "" both
            // skip it.
            if (!TextUtils.isEmpty(rollouts)) {
                Bundle rolloutBundle = new Bundle();
                rolloutBundle.putString("_ffr", rollouts);
                EventLogger rolloutLogger = service.eventLogger;
                AppMeasurementService.checkEventLogger(rolloutLogger);
                rolloutLogger.logEvent(timestamp, rolloutBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public Set entries() {
        // Header entries come from a view over the wrapped map, not from this wrapper's own state.
        return ((EntryView) ValueMaps.view((CardAdapter) this.delegate)).asSet();
    }

    /**
     * The ready, opened, success and clicked callbacks only log; they do not change navigation.
     */
    @Override
    public void onAdReady() {
        Log.d("BTAG", "IS AD ready");
    }

    @Override
    public void onAdOpened() {
        Log.d("BTAG", "IS AD open");
    }

    /**
     * clear and isEmpty forward straight to the wrapped header map.
     */
    @Override
    public void clear() {
        ((CardAdapter) this.delegate).clear();
    }

    /**
     * Forwards menu mode changes to the menu builder callback installed on the ActionMenuView, if
     * one is set.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        MenuBuilder.Callback callback = MenuViewAccess.menuBuilderCallback((ActionMenuView) this.delegate);
        if (callback != null) {
            callback.onMenuModeChange(menuBuilder);
        }
    }

    @Override
    public void onAdSuccess() {
        Log.d("BTAG", "IS AD success");
    }

    /**
     * A load failure logs the error and moves the activity on with code 3; it does not request a
     * new ad.
     */
    @Override
    public void onAdFailed(AdError error) {
        Log.d("BTAG", "" + error);
        AdNavigator.proceed((Act_MainActivity) this.delegate, 3);
    }

    /**
     * After an interstitial closes, the next one is requested at once. A one-time dialog may be
     * shown, and the activity then moves on with code 1.
     */
    @Override
    public void onAdClosed() {
        IronSource.loadInterstitial();
        Log.d("BTAG", "IS AD closed");
        Act_MainActivity.Companion.getClass();
        // The "isDialog" preference defaults to true, so the dialog is offered on the first close
        // only.
        boolean showDialog = AppSettings.preferences.getBoolean("isDialog", true);
        Act_MainActivity activity = (Act_MainActivity) this.delegate;
        if (showDialog) {
            activity.getClass();
            // The dialog is skipped for a destroyed or finishing activity, but the flag is still
            // cleared below, so it is never offered later either.
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(Act_MainActivity.resources.getString(R.string.bored_with_ads_message));
                builder.setCancelable(false);
                builder.setPositiveButton(Act_MainActivity.resources.getString(R.string.ok_button), new BoredWithAdsDialogListener(activity, activity));
                builder.setNeutralButton(Act_MainActivity.resources.getString(R.string.cancel), new DismissClickListener(0));
                builder.show();
            }
            Act_MainActivity.Companion.getClass();
            AppSettings.editor.putBoolean("isDialog", false);
            // apply saves the preference change asynchronously; the in-memory value is updated at
            // once.
            AppSettings.editor.apply();
        }
        AdNavigator.proceed(activity, 1);
    }

    @Override
    public Object get() {
        // Provides the package name of the Context supplied by the wrapped provider. A null name
        // is reported as NullPointerException rather than returned.
        String packageName = ((Context) ((Provider) this.delegate).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public void onAdClicked() {
        Log.d("BTAG", "IS AD click");
    }

    /**
     * A show failure requests a fresh interstitial and moves on with code 2.
     */
    @Override
    public void onAdShowFailed(AdError error) {
        IronSource.loadInterstitial();
        Log.d("BTAG", "IS AD failed show");
        AdNavigator.proceed((Act_MainActivity) this.delegate, 2);
    }

    @Override
    public boolean isEmpty() {
        return ((CardAdapter) this.delegate).isEmpty();
    }

    /**
     * The cast admits only null, since Void has no instances; any other result throws
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object result) {
        Void ignored = (Void) result;
    }

    /**
     * Offers the item to each menu provider of the toolbar behind the ActionMenuView's click
     * listener, in order. It stops at the first provider that handles it and returns true. It
     * returns false when none handles it or no listener is set.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        ActionMenuView.OnMenuItemClickListener listener = MenuViewAccess.onMenuItemClickListener((ActionMenuView) this.delegate);
        if (listener != null) {
            // Assumes the listener is a DispatchHolder whose value is a Toolbar; any other
            // listener type fails the cast.
            Iterator iterator = MenuViewAccess.menuProviders((Toolbar) ((DispatchHolder) listener).value).iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!((MenuProvider) iterator.next()).onMenuItemSelected(item));
            return true;
        }
        return false;
    }

    /**
     * Cancels only callbacks posted with this menu as token, which is how onItemHoverEnter
     * schedules its deferred task.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menuBuilder, MenuItem item) {
        ((CascadingPopup) this.delegate).hoverHandler.removeCallbacksAndMessages(menuBuilder);
    }

    /**
     * Forwards the product type event and ad unit data to the interstitial manager's static
     * handler.
     */
    @Override
    public void notifyListener(ProductType event, AdUnitEntry data) {
        InterstitialManager.handleEvent((InterstitialManager) this.delegate, event, data);
    }

    /**
     * Builds the platform ContentInfo from the wrapped builder and converts it to the compat type.
     */
    @Override
    public ContentInfoCompat buildContentInfo() {
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.delegate).build());
    }

    /**
     * Header names are decoded one by one; collecting into a set merges any two encoded names that
     * decode to the same string.
     */
    @Override
    public Set names() {
        Iterable iterable = ((CardAdapter) this.delegate).names();
        // The capacity hint is the source's size when it is a Collection, otherwise 10.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String name : (Iterable<String>) iterable) {
            // Names are decoded with false as the last argument, values with true, matching
            // encode(name, false) and encode(value, true) in appendAll.
            list.add(UrlCodec.decode(0, 0, 15, name, false));
        }
        return CollectionsKt.toSet(list);
    }

    /**
     * The lookup uses the encoded name, and each returned value is decoded.
     */
    @Override
    public List getAll(String name) {
        String encodedName = UrlCodec.encode(name, false);
        Iterable iterable = ((CardAdapter) this.delegate).getAll(encodedName);
        ArrayList list;
        if (iterable != null) {
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String value : (Iterable<String>) iterable) {
                list.add(UrlCodec.decode(0, 0, 11, value, true));
            }
        } else {
            // A name with no stored values yields null, not an empty list, so callers must check
            // for null.
            list = null;
        }
        return list;
    }

    /**
     * Returns the wrapped manager itself, so edits through this config change the options that
     * buildHelper and getUseCaseConfig read.
     */
    @Override
    public MutableConfig getMutableConfig() {
        return (VideoManager) this.delegate;
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem item) {
        CascadingPopup popup = (CascadingPopup) this.delegate;
        Handler handler = popup.hoverHandler;
        CascadingMenuInfo noInfo = null;
        // A null token clears every pending hover callback, not only those for this menu.
        handler.removeCallbacksAndMessages(null);
        ArrayList list = popup.showingMenus;
        int size = list.size();
        int index = 0;
        while (true) {
            // Identity search for the hovered menu among the showing cascade; -1 means it is not
            // showing and nothing is scheduled.
            if (index >= size) {
                index = -1;
                break;
            }
            if (menuBuilder == ((CascadingMenuInfo) list.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        // The next deeper menu, if any. With showing menus [A, B, C], hovering in B yields C, and
        // hovering in C yields null.
        CascadingMenuInfo nextInfo = index < list.size() ? (CascadingMenuInfo) list.get(index) : noInfo;
        DeferredTask task = new DeferredTask(this, nextInfo, item, menuBuilder, 5);
        // The deferred task runs 200 ms later and carries the menu as its token, so
        // onItemHoverExit or a later hover can cancel it.
        long uptime = SystemClock.uptimeMillis() + 200L;
        popup.hoverHandler.postAtTime(task, menuBuilder, uptime);
    }

    @Override
    public void setExtras(Bundle extras) {
        ContentInfoApi.setExtras((ContentInfo.Builder) this.delegate, extras);
    }

    /**
     * For any kind other than 15, build(MultiModelLoaderFactory) creates a UriLoader that calls
     * back here, so the delegate must be a ContentResolver.
     */
    @Override
    public DataFetcher build(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) this.delegate, uri);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi.setLinkUri((ContentInfo.Builder) this.delegate, uri);
    }

    /**
     * Builds a capture config from an options snapshot of the wrapped video manager, without the
     * validation that buildHelper performs.
     */
    @Override
    public UseCaseConfig getUseCaseConfig() {
        return new CaptureConfig(OptionsSnapshot.from((VideoManager) this.delegate));
    }

    /**
     * Forwards a crash-related bundle as the "_ae" event under the "clx" origin.
     */
    @Override
    public void logCrashEvent(Bundle bundle) {
        ((EventConnectorImpl) (EventConnector) this.delegate).logEvent("clx", "_ae", bundle);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // Kind 15 needs an AssetManager delegate and serves asset URIs through buildFetcher; every
        // other kind serves local URIs through build(Uri).
        switch (this.kind) {
            case 15:
                return new AssetUriLoader((AssetManager) this.delegate, this);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public void appendAll(String name, Iterable values) {
        // The name and each value are encoded before appending, the reverse of the decoding in
        // names and getAll.
        String encodedName = UrlCodec.encode(name, false);
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (String value : (Iterable<String>) values) {
            list.add(UrlCodec.encode(value, true));
        }
        ((CardAdapter) this.delegate).appendAll(encodedName, list);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoApi.setFlags((ContentInfo.Builder) this.delegate, flags);
    }

    /**
     * Snapshots the current options into a capture config and validates it before constructing the
     * use case; a failing check stops construction.
     */
    public CameraUseCase buildHelper() {
        CaptureConfig useCaseConfig = new CaptureConfig(OptionsSnapshot.from((VideoManager) this.delegate));
        Dispatchable.validate(useCaseConfig);
        return new CameraUseCase(useCaseConfig);
    }

    @Override
    public void teardown() {
        // Nothing to release.
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked at run time
        // and the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
