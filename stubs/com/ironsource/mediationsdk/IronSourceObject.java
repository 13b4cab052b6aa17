// Stand-in for the ad SDK's main object: a plain placeholder banner and a plain placeholder interstitial, reported through the app's listeners (no network, no real ads; not served by any registry).
package com.ironsource.mediationsdk;

import adlisteners.ListenerDispatcher;
import adunits.InterstitialManager;
import ads.BannerController;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.runtime.BannerAdListener;
import errors.ErrorInfo;
import java.lang.ref.WeakReference;
import placements.Placement;

public class IronSourceObject {
    private static final IronSourceObject instance = new IronSourceObject();

    public static IronSourceObject getInstance() {
        return instance;
    }

    public final Logger logger = new Logger();
    public final ListenerDispatcher listeners = new ListenerDispatcher();
    /** The application key the app initialised the SDK with. */
    public String applicationKey;
    /** The application user id, if the app set one. */
    public String applicationUserId;
    /** The interstitial unit; null until it is initialised. */
    public BannerController interstitialController;
    public boolean bannerUnitReady;
    public boolean interstitialReady;
    /** The placeholder interstitial while it is shown. */
    public Dialog shownAd;
    public WeakReference<Activity> activity = new WeakReference<>(null);
    private final Handler main = new Handler(Looper.getMainLooper());

    public void init(Activity act, IronSource.AD_UNIT unit) {
        activity = new WeakReference<>(act);
        if (unit == IronSource.AD_UNIT.BANNER) bannerUnitReady = true;
        if (unit == IronSource.AD_UNIT.INTERSTITIAL && interstitialController == null) {
            InterstitialManager manager = new InterstitialManager();
            manager.config = new Placement("DefaultInterstitial");
            interstitialController = new BannerController();
            interstitialController.manager = manager;
        }
    }

    public void onResume(Activity act) {
        activity = new WeakReference<>(act);
    }

    public void onPause(Activity act) {
        if (activity.get() == act) activity = new WeakReference<>(null);
    }

    /** Loads the interstitial: ready on the next main-loop turn once the unit is initialised. */
    public void loadInterstitial() {
        main.post(() -> {
            if (interstitialController == null) {
                listeners.onLoadFailed(new ErrorInfo("loadInterstitial can't be called before the Interstitial ad unit initialization completed successfully", 508));
                return;
            }
            interstitialReady = true;
            listeners.onReady();
        });
    }

    /** The interstitial unit's default placement. */
    public Placement getDefaultInterstitialPlacement() {
        return interstitialController == null ? null : ((InterstitialManager) interstitialController.manager).config;
    }

    /** Shows the interstitial: a full-screen placeholder that closes through its button or back. */
    public void showInterstitial(String placementName) {
        Activity act = activity.get();
        if (!interstitialReady || shownAd != null) {
            listeners.onShowFailed(new ErrorInfo("showInterstitial error: no ads to show", 509));
            return;
        }
        if (act == null || act.isFinishing()) {
            listeners.onShowFailed(new ErrorInfo("showInterstitial error: no activity", 510));
            return;
        }
        interstitialReady = false;
        Dialog dialog = new Dialog(act, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout box = new LinearLayout(act);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.DKGRAY);
        TextView word = new TextView(act);
        word.setText("Ad");
        word.setTextColor(Color.WHITE);
        word.setTextSize(40);
        word.setGravity(Gravity.CENTER);
        Button close = new Button(act);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        box.addView(word);
        box.addView(close);
        dialog.setContentView(box);
        dialog.setOnDismissListener(d -> {
            shownAd = null;
            listeners.onClosed();
        });
        shownAd = dialog;
        dialog.show();
        listeners.onOpened();
        listeners.onShowSucceeded();
    }

    /** Loads the banner: the placeholder appears and the banner's listener hears of it. */
    public void loadBanner(IronSourceBannerLayout banner, String placementName) {
        if (banner == null) return;
        main.post(() -> {
            BannerAdListener listener = banner.listener != null ? banner.listener
                    : listeners.eventListener instanceof BannerAdListener ? (BannerAdListener) listeners.eventListener : null;
            if (!bannerUnitReady) {
                if (listener != null) listener.onBannerAdLoadFailed(new ErrorInfo(508, "banner unit not initialised"));
                return;
            }
            banner.showPlaceholder();
            if (listener != null) listener.onBannerAdLoaded();
        });
    }

    /** The SDK's internal logger. */
    public static class Logger {
        public void log(int tag, int level, String message) {
            Log.d("IronSource", message);
        }

        public void logException(int tag, String message, Throwable error) {
            Log.e("IronSource", message, error);
        }
    }
}
