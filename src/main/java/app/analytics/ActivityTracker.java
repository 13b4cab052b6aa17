package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import app.flags.ActivityTimer;
import app.flags.AppMeasurementService;
import app.flags.CachedFlag;
import app.flags.ConsentSettings;
import app.flags.EngagementTask;
import app.flags.EngagementTracker;
import app.flags.EventDispatcher;
import app.flags.EventPayload;
import app.flags.Flags;
import app.flags.LoggerHelper;
import app.flags.MeasurementConfig;
import app.flags.ReferrerTask;
import app.flags.ScreenPauseTask;
import app.flags.ScreenTask;
import app.flags.TaskExecutor;
import app.flags.TimedTask;

import base.ServiceBase;

import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;

import kotlin.time.DurationKt;
import helpers.TextUtil;

import sessions.SessionTracker;

import settings.SessionSettings;

import kotlin.time.DurationUnit;
import time.TimeSpan;

import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serving three roles. Kind 0 expects an AdManager target and kind 1 a
 * SessionTracker. Any other kind expects ConsentSettings whose target is an AppMeasurementService.
 * The no-argument constructor gives kind 0 with no target.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    public Object target;

    public ActivityTracker() {
        this.kind = 0;
    }

    private final void notifyCreated(Activity activity, Bundle bundle) {
    }

    private final void notifyDestroyed(Activity activity) {
    }

    private final void notifySaveState(Activity activity, Bundle bundle) {
    }

    private final void notifyStarted(Activity activity) {
    }

    private final void notifyPaused(Activity activity) {
    }

    private final void notifyResumed(Activity activity) {
    }

    private final void notifyStopped(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
            default:
                ServiceBase serviceBase = (ConsentSettings) this.target;
                // A RuntimeException from referral handling is logged and not rethrown, so the
                // activity still starts.
                try {
                    LoggerHelper logger = ((AppMeasurementService) serviceBase.target).logger;
                    AppMeasurementService.requireInitialized(logger);
                    logger.verbose.log("onActivityCreated");
                    Intent intent = activity.getIntent();
                    AppMeasurementService service = (AppMeasurementService) serviceBase.target;
                    if (intent != null) {
                        ((s3_2) r3_2.R.Q.a()).getClass();
                        MeasurementConfig config = service.config;
                        CachedFlag referralExtraFlag = Flags.USE_REFERRAL_EXTRA;
                        Uri referrerUri;
                        // With the flag off, only the intent data is considered; the extras
                        // fallback is skipped.
                        if (!config.isEnabled(null, referralExtraFlag)) {
                            referrerUri = intent.getData();
                        } else {
                            referrerUri = intent.getData();
                            // Falls back to the Play Store referral URL when the intent data is unusable.
                            if (referrerUri == null || !referrerUri.isHierarchical()) {
                                Uri uri = null;
                                BaseBundle extras = intent.getExtras();
                                if (extras != null) {
                                    String referralUrl = extras.getString("com.android.vending.referral_url");
                                    if (!TextUtils.isEmpty(referralUrl)) {
                                        uri = Uri.parse(referralUrl);
                                    }
                                }
                                referrerUri = uri;
                            }
                        }
                        // Only hierarchical URIs go on, because Uri.getQueryParameter throws on
                        // opaque ones.
                        if (referrerUri != null && referrerUri.isHierarchical()) {
                            AppMeasurementService.requirePresent(service.referrerComponent);
                            String referrerName = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
                            // Three fixed referrer names map to "gs"; any other name, including
                            // null, maps to "auto".
                            String source = !"android-app://com.google.android.googlequicksearchbox/https/www.google.com".equals(referrerName)
                                    && !"https://www.google.com".equals(referrerName)
                                    && !"android-app://com.google.appcrawler".equals(referrerName)
                                    ? "auto" : "gs";
                            String referrer = referrerUri.getQueryParameter("referrer");
                            // A null bundle means a fresh start rather than a recreation from
                            // saved state.
                            boolean isFreshStart = bundle == null;
                            TaskExecutor executor = service.taskExecutor;
                            AppMeasurementService.requireInitialized(executor);
                            executor.submit(new ReferrerTask(this, isFreshStart, referrerUri, source, referrer));
                        }
                    }
                } catch (RuntimeException e) {
                    LoggerHelper errorLogger = ((AppMeasurementService) serviceBase.target).logger;
                    AppMeasurementService.requireInitialized(errorLogger);
                    errorLogger.error.logWithValue("Throwable caught in onActivityCreated", e);
                } finally {
                    // In finally so the saved screen is restored even when referral handling
                    // failed.
                    EventDispatcher dispatcher = ((AppMeasurementService) serviceBase.target).eventDispatcher;
                    AppMeasurementService.requireStarted(dispatcher);
                    dispatcher.restoreScreen(activity, bundle);
                }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int i = this.kind;
        if (i == 0) {
            return;
        }
        if (i != 1) {
            EventDispatcher dispatcher = ((AppMeasurementService) ((ConsentSettings) this.target).target).eventDispatcher;
            AppMeasurementService.requireStarted(dispatcher);
            // Clears the current activity only if it is this one. A newer activity that has
            // already resumed stays current.
            synchronized (dispatcher.lock) {
                if (activity == dispatcher.currentActivity) {
                    dispatcher.currentActivity = null;
                }
            }
            // The screens map is only pruned while screen tracking is enabled.
            if (((AppMeasurementService) dispatcher.target).config.screenTrackingEnabled()) {
                dispatcher.screens.remove(activity);
                return;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 0:
                String label = TextUtil.LABEL;
                // The ad controller's own activities are not forwarded. Exceptions from pausing
                // are printed and swallowed.
                if (!(activity instanceof ControllerActivity) && !(activity instanceof OpenUrlActivity)) {
                    AdManager manager = (AdManager) this.target;
                    try {
                        manager.controller.pause();
                        manager.controller.pauseActivity(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                SessionTracker tracker = (SessionTracker) this.target;
                // Records when the app left the foreground; onActivityResumed measures against
                // this.
                tracker.backgroundTime = DurationKt.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
                return;
            default:
                EventDispatcher dispatcher = ((AppMeasurementService) ((ConsentSettings) this.target).target).eventDispatcher;
                AppMeasurementService.requireStarted(dispatcher);
                // Both flags change under the dispatcher lock so readers never see resumed and
                // paused together.
                synchronized (dispatcher.lock) {
                    dispatcher.resumed = false;
                    dispatcher.paused = true;
                }
                ((AppMeasurementService) dispatcher.target).clock.getClass();
                // Time is taken here, not in the task, so the task sees the pause moment rather
                // than when it runs.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (!((AppMeasurementService) dispatcher.target).config.screenTrackingEnabled()) {
                    dispatcher.currentScreen = null;
                    TaskExecutor executor = ((AppMeasurementService) dispatcher.target).taskExecutor;
                    AppMeasurementService.requireInitialized(executor);
                    executor.submit(new TimedTask(dispatcher, elapsedRealtime, 1));
                } else {
                    EventPayload payload = dispatcher.screenFor(activity);
                    // The outgoing screen is kept as previousScreen before current is cleared.
                    dispatcher.previousScreen = dispatcher.currentScreen;
                    dispatcher.currentScreen = null;
                    TaskExecutor executor = ((AppMeasurementService) dispatcher.target).taskExecutor;
                    AppMeasurementService.requireInitialized(executor);
                    executor.submit(new ScreenPauseTask(dispatcher, payload, elapsedRealtime));
                }
                EngagementTracker engagement = ((AppMeasurementService) ((ConsentSettings) this.target).target).engagementTracker;
                AppMeasurementService.requireStarted(engagement);
                ((AppMeasurementService) engagement.target).clock.getClass();
                long engagementRealtime = SystemClock.elapsedRealtime();
                TaskExecutor engagementExecutor = ((AppMeasurementService) engagement.target).taskExecutor;
                AppMeasurementService.requireInitialized(engagementExecutor);
                // Engagement flag 1 marks a pause; onActivityResumed submits 0.
                engagementExecutor.submit(new EngagementTask(engagement, engagementRealtime, 1));
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (this.kind) {
            case 0:
                String label = TextUtil.LABEL;
                if (!(activity instanceof ControllerActivity) && !(activity instanceof OpenUrlActivity)) {
                    AdManager manager = (AdManager) this.target;
                    manager.controller.resume();
                    manager.controller.resumeActivity(activity);
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "activity");
                SessionTracker tracker = (SessionTracker) this.target;
                long now = DurationKt.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
                long backgroundTime = tracker.backgroundTime;
                // Time spent in the background: now minus the recorded background time.
                long elapsed = TimeSpan.plus(now, (-(backgroundTime >> 1) << 1) + ((int) backgroundTime & 1));
                SessionSettings settings = tracker.settings;
                TimeSpan primaryTimeout = settings.primary.sessionTimeout();
                long timeout;
                // The primary timeout is used only when present, positive and finite. Otherwise
                // the fallback setting is used under the same rules, and failing that 30 minutes.
                if (primaryTimeout == null || (timeout = primaryTimeout.rawValue) <= 0L || TimeSpan.isInfinite(timeout)) {
                    TimeSpan fallbackTimeout = settings.fallback.sessionTimeout();
                    if (fallbackTimeout != null) {
                        timeout = fallbackTimeout.rawValue;
                        if (timeout <= 0L || TimeSpan.isInfinite(timeout)) {
                            timeout = DurationKt.toDuration(30, DurationUnit.MINUTES);
                        }
                    } else {
                        timeout = DurationKt.toDuration(30, DurationUnit.MINUTES);
                    }
                }
                // Only a strictly longer absence starts a new session. Exactly the timeout keeps
                // the current one.
                if (TimeSpan.compare(elapsed, timeout) > 0) {
                    tracker.startNewSession();
                    return;
                }
                return;
            default:
                EngagementTracker engagement = ((AppMeasurementService) ((ConsentSettings) this.target).target).engagementTracker;
                AppMeasurementService.requireStarted(engagement);
                ((AppMeasurementService) engagement.target).clock.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                TaskExecutor engagementExecutor = ((AppMeasurementService) engagement.target).taskExecutor;
                AppMeasurementService.requireInitialized(engagementExecutor);
                // Engagement is resumed before any screen bookkeeping.
                engagementExecutor.submit(new EngagementTask(engagement, elapsedRealtime, 0));
                EventDispatcher dispatcher = ((AppMeasurementService) ((ConsentSettings) this.target).target).eventDispatcher;
                AppMeasurementService.requireStarted(dispatcher);
                synchronized (dispatcher.lock) {
                    dispatcher.resumed = true;
                    // Only a change of activity resets the stored screen. Resuming the same
                    // activity keeps it.
                    if (activity != dispatcher.currentActivity) {
                        synchronized (dispatcher.lock) {
                            dispatcher.currentActivity = activity;
                            dispatcher.paused = false;
                        }
                        if (((AppMeasurementService) dispatcher.target).config.screenTrackingEnabled()) {
                            dispatcher.storedScreen = null;
                            TaskExecutor screenExecutor = ((AppMeasurementService) dispatcher.target).taskExecutor;
                            AppMeasurementService.requireInitialized(screenExecutor);
                            screenExecutor.submit(new ScreenTask(dispatcher, 1));
                        }
                    }
                }
                // With screen tracking off, the screen saved before the pause becomes current
                // again.
                if (!((AppMeasurementService) dispatcher.target).config.screenTrackingEnabled()) {
                    dispatcher.currentScreen = dispatcher.storedScreen;
                    TaskExecutor screenExecutor = ((AppMeasurementService) dispatcher.target).taskExecutor;
                    AppMeasurementService.requireInitialized(screenExecutor);
                    screenExecutor.submit(new ScreenTask(dispatcher, 0));
                    return;
                }
                // Screen tracking on: the current screen comes from the per-activity entry, then
                // the activity timer is started.
                dispatcher.setCurrentScreen(activity, dispatcher.screenFor(activity), false);
                ActivityTimer timer = ((AppMeasurementService) dispatcher.target).activityTimer();
                ((AppMeasurementService) timer.target).clock.getClass();
                long timerRealtime = SystemClock.elapsedRealtime();
                TaskExecutor timerExecutor = ((AppMeasurementService) timer.target).taskExecutor;
                AppMeasurementService.requireInitialized(timerExecutor);
                timerExecutor.submit(new TimedTask(timer, timerRealtime, 0));
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        EventPayload eventPayload;
        int i = this.kind;
        if (i == 0) {
            return;
        }
        if (i != 1) {
            EventDispatcher dispatcher = ((AppMeasurementService) ((ConsentSettings) this.target).target).eventDispatcher;
            AppMeasurementService.requireStarted(dispatcher);
            // Saves nothing unless screen tracking is on, the bundle exists and a screen is
            // recorded for this activity.
            if (!((AppMeasurementService) dispatcher.target).config.screenTrackingEnabled() || bundle == null || (eventPayload = (EventPayload) dispatcher.screens.get(activity)) == null) {
                return;
            }
            Bundle bundle2 = new Bundle();
            bundle2.putLong("id", eventPayload.id);
            bundle2.putString("name", eventPayload.name);
            bundle2.putString("referrer_name", eventPayload.referrerName);
            // onActivityCreated hands the recreated bundle to restoreScreen.
            bundle.putBundle("com.google.app_measurement.screen_service", bundle2);
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = this.kind;
        // Only kind 1 acts here, by checking the activity for null. Other kinds do nothing.
        if (i != 0) {
            if (i != 1) {
                return;
            }
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                return;
            }
            Intrinsics.checkNotNullParameter(activity, "activity");
        }
    }

    public ActivityTracker(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
