/*
 * Runs the app's main screen: a bottom navigation bar that switches between four sound and speech
 * fragments in one container, a title bar, and an IronSource banner and interstitial.
 * attachBaseContext applies the saved language before any resource is read. onCreate then builds
 * the fragments, wires the tab and button listeners and adds the fragment chosen by selectedTab.
 * Tab changes go through replaceFragment, which hides the current fragment, adds or shows the new
 * one and records it in currentFragment. Static fields carry state shared with the fragments and
 * listeners: settings, resources, a pending playback callback and its handler, the review manager
 * and a call counter. onResume refreshes the ad views and the title, and recreates the activity
 * when languageChangePending is set, so the new locale takes effect while the tab is kept.
 */
package com.t.dogtrans.Activity;

import app.settings.AppSettings;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.emotion.CategoryAdapter;
import banner.BannerAdListener;
import callbacks.ReviewCompleteListener;
import app.sounds.PlaybackTask;
import app.sounds.SoundGridFragment;
import app.sounds.SoundMenuFragment;
import app.sounds.SpeechFragment;
import app.sounds.WhistleFragment;
import app.purchase.MainMenuClickListener;
import navigation.FragmentNavigationListener;
import recycler.CardAdapter;
import app.util2.AppUtils;
import app.settings.DelegatingWrapper;

import com.etebarian.meowbottomnavigation.MeowBottomNavigation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.internal.measurement.f1_2;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.t.dogtrans.R;

import adlisteners.ListenerDispatcher;
import adunits.InterstitialManager;
import errors.ErrorInfo;
import placements.Placement;

import ads.BannerController;

import kotlin.Unit;

public class Act_MainActivity extends AppCompatActivity {

    public ImageView shareButton, removeAdsButton;
    public FrameLayout adContainer;
    public TextView titleView, homeLabel, dogLabel, humanLabel, translateLabel, shopLabel;
    public MeowBottomNavigation bottomNavigation;
    /**
     * Rebuilt in both attachBaseContext and onCreate, so it always belongs to the latest activity
     * instance.
     */
    public static AppSettings prefs;
    public SpeechFragment dogFragment;
    public IronSourceBannerLayout bannerView;
    public SoundMenuFragment homeFragment;
    public WhistleFragment whistleFragment;
    public SoundGridFragment animalsFragment;
    public Fragment currentFragment;
    public View tabHomeView;
    public View tabDogView;
    public View tabWhistleView;
    public View tabScannerView;
    public View tabAnimalsView;
    /**
     * Set by onResume just before recreate() and consumed once by the next onCreate, which then
     * keeps selectedTab instead of going back to Home.
     */
    public static boolean recreatedForLanguage = false;
    /**
     * Survives recreate(); onCreate resets it to 1 unless the recreate was for a language change.
     * Tab 4 (animals) is shown under navigation id 5, not 4.
     */
    public static int selectedTab = 1; // 1-Home, 2-Dog, 3-Whistle, 4-Animals
    /**
     * Static so that stopAllAudio and onResume can read strings; it is set in onCreate, so those
     * methods depend on onCreate having run first.
     */
    public static Resources resources;
    public static boolean isStarting = false;
    /**
     * Removed from handler by stopAllAudio, but only on API 29 and above.
     */
    public static PlaybackTask pendingCallback;
    public static Handler handler;
    public static boolean languageChangePending = false;
    /**
     * Created in onCreate; showReviewOrInterstitial uses it on its first call.
     */
    public static ReviewManager reviewManager;
    /**
     * Counts calls to showReviewOrInterstitial across recreations, because nothing shown here
     * resets it.
     */
    public static int showCount = 0;
    /** Kotlin-style companion the ad listener null-checks before reading the shared preferences. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Returns false and commits nothing when the target is null or already current. The current
     * fragment is hidden first. When it is not added yet the new fragment is added to the container,
     * otherwise the existing instance is shown.
     */
    public static boolean replaceFragment(Act_MainActivity activity, Fragment newFragment) {
        if (newFragment == null) {
            return false;
        }
        if (newFragment == activity.currentFragment) {
            return false;
        }
        try {
            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            if (!newFragment.isAdded()) {
                // Hiding happens in the same transaction as the add or show, so the old and new
                // fragments switch at once.
                transaction.hide(activity.currentFragment);
                transaction.add(R.id.fragmentContainer, newFragment, null);
            } else {
                transaction.hide(activity.currentFragment);
                transaction.show(newFragment);
            }
            transaction.commit();
            // Recorded right after commit() schedules the transaction, so a second call made
            // before it runs already compares against the new fragment.
            activity.currentFragment = newFragment;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Runs before onCreate with only the base context, so the settings are built from it; the
        // language then falls back to "en" when none is saved.
        prefs = new AppSettings(base);
        String currentLanguagePreference = AppSettings.preferences.getString("Selected.Language", "en");

        // The returned context carries the chosen locale, so every string and layout this activity
        // loads, including the tab labels, follows it.
        Context context = AppUtils.setAppLocale(base, currentLanguagePreference);

        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The tab fragments are built anew below from selectedTab, so the saved state is not
        // handed on: restored copies would stay on screen beside the new ones after recreate().
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        // Draws dark status bar icons and lays the content out behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(

                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );


        prefs = new AppSettings(getApplicationContext());
        isStarting = false;
        // A plain launch or any other recreation takes the else branch, so only a language change
        // keeps the previous tab.
        if (recreatedForLanguage) {
            recreatedForLanguage = false;
        } else {
            selectedTab = 1;
        }
        resources = getResources();
        adContainer = findViewById(R.id.adContainer);
        // Uses the application context when available and falls back to the activity.
        reviewManager = ReviewManagerFactory.create(getApplicationContext() != null ? getApplicationContext() : this);

        titleView = findViewById(R.id.title);
        tabHomeView = findViewById(R.id.tab_home);
        tabDogView = findViewById(R.id.tab_dog);
        tabWhistleView = findViewById(R.id.tab_shop);
        tabScannerView = findViewById(R.id.tab_human);
        tabAnimalsView = findViewById(R.id.tab_translate);

        // New instances on every create are not added yet, so the isAdded() checks below always
        // pass for the tab being restored.
        whistleFragment = new WhistleFragment();
        dogFragment = new SpeechFragment();
        homeFragment = new SoundMenuFragment();
        animalsFragment = new SoundGridFragment();

        bottomNavigation = findViewById(R.id.bottomNavigation);
        homeLabel = findViewById(R.id.labelHome);
        dogLabel = findViewById(R.id.labelDog);
        humanLabel = findViewById(R.id.labelHuman);
        translateLabel = findViewById(R.id.labelTranslation);
        shopLabel = findViewById(R.id.labelShop);
        shareButton = findViewById(R.id.share);
        removeAdsButton = findViewById(R.id.remove_ads);
        resources = getResources();
        homeLabel.setText(resources.getString(R.string.app_name));
        dogLabel.setText(resources.getString(R.string.nav_dog));
        humanLabel.setText(resources.getString(R.string.nav_human));
        translateLabel.setText(resources.getString(R.string.nav_translate));
        shopLabel.setText(resources.getString(R.string.nav_shop));

        // Only the initialisation is guarded; loadInterstitial and the banner setup below still
        // run if it throws.
        try {
            IronSource.prepare();
            IronSource.init(this, IronSource.AD_UNIT.INTERSTITIAL);
            IronSource.init(this, IronSource.AD_UNIT.BANNER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        IronSource.loadInterstitial();
        // The banner goes in at index 0 of adContainer and fills it, so onResume can hide it by
        // hiding adContainer.
        bannerView = IronSource.createBanner(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        adContainer.addView(bannerView, 0, params);
        IronSourceObject.getInstance().loadBanner(bannerView, "");

        // --- Navigation & UI Listeners ---
        tabHomeView.setOnClickListener(new MainMenuClickListener(this, 0));
        tabDogView.setOnClickListener(new MainMenuClickListener(this, 1));
        tabScannerView.setOnClickListener(new MainMenuClickListener(this, 2));
        tabWhistleView.setOnClickListener(new MainMenuClickListener(this, 3));
        tabAnimalsView.setOnClickListener(new MainMenuClickListener(this, 4));

        shareButton.setOnClickListener(new MainMenuClickListener(this, 5));
        removeAdsButton.setOnClickListener(new MainMenuClickListener(this, 6));

        // Items are added with ids 1, 2, 4, 3, 5, so the bar shows home, dog, translate, human,
        // shop in that order. show() takes these ids, not positions, which is why the animals tab
        // uses 5.
        bottomNavigation.add(new MeowBottomNavigation.Model(
                1,
                R.drawable.icon_home)
        );
        bottomNavigation.add(new MeowBottomNavigation.Model(
                2,
                R.drawable.icon_dog)
        );
        bottomNavigation.add(new MeowBottomNavigation.Model(
                4,
                R.drawable.icon_translate)
        );
        bottomNavigation.add(new MeowBottomNavigation.Model(
                3,
                R.drawable.icon_human)
        );
        bottomNavigation.add(new MeowBottomNavigation.Model(
                5,
                R.drawable.icon_shop)
        );

        bottomNavigation.setOnShowListener(new FragmentNavigationListener(12, this));
        // Tapping the item that is already selected does nothing; the library's callback is a
        // Kotlin function, so it must return Unit.
        bottomNavigation.setOnReselectListener(item -> {
            // Do nothing
            return Unit.INSTANCE;
        });

        // Restores the tab from selectedTab. A value outside 1–4 leaves currentFragment null, so
        // onResume sets no title. The navigation highlight is set only when the fragment is not added yet.
        if (selectedTab == 1) {
            if (!homeFragment.isAdded()) {
                currentFragment = homeFragment;
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.fragmentContainer, homeFragment);
                transaction.commit();
                // Highlights the item with id 1 and animates the change.
                bottomNavigation.show(1, true);
            }
        } else if (selectedTab == 2) {
            if (!dogFragment.isAdded()) {
                currentFragment = dogFragment;
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.fragmentContainer, dogFragment);
                transaction.commit();
                bottomNavigation.show(2, true);
            }
        } else if (selectedTab == 3) {
            if (!whistleFragment.isAdded()) {
                currentFragment = whistleFragment;
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.fragmentContainer, whistleFragment);
                transaction.commit();
                bottomNavigation.show(3, true);
            }
        } else if (selectedTab == 4) {
            if (!animalsFragment.isAdded()) {
                currentFragment = animalsFragment;
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.fragmentContainer, animalsFragment);
                transaction.commit();
                bottomNavigation.show(5, true);
            }
        }

        IronSource.setInterstitialListener(new DelegatingWrapper(11, this));
        bannerView.setBannerListener(new BannerAdListener(10));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with IronSource.onResume in onResume.
        IronSource.onPause(this);
        // Home-menu playback stops whenever the activity leaves the foreground.
        stopMusic();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so a purchase made on another screen takes effect when the user
        // comes back. INVISIBLE keeps the button's space in the layout, while GONE collapses the
        // ad container.
        if (!AppSettings.isAdsRemoved()) {
            removeAdsButton.setVisibility(View.VISIBLE);
            removeAdsButton.setClickable(true);
            adContainer.setVisibility(View.VISIBLE);
        } else {
            removeAdsButton.setVisibility(View.INVISIBLE);
            removeAdsButton.setClickable(false);
            adContainer.setVisibility(View.GONE);
        }

        IronSource.onResume(this);
        // The title follows currentFragment by identity: whistleFragment shows nav_human and
        // animalsFragment shows nav_shop. When nothing matches, the title is left as it was.
        if (this.currentFragment == homeFragment) {
            titleView.setText(resources.getString(R.string.app_name));
        } else if (this.currentFragment == dogFragment) {
            titleView.setText(resources.getString(R.string.nav_dog));
        } else if (this.currentFragment == whistleFragment) {
            titleView.setText(resources.getString(R.string.nav_human));
        } else if (this.currentFragment == animalsFragment) {
            titleView.setText(resources.getString(R.string.nav_shop));
        }

        // The flag is cleared before recreate() so the new instance's onResume does not recreate
        // again. recreatedForLanguage lets the new onCreate keep the tab, and attachBaseContext
        // then reads the new language.
        if (languageChangePending) {
            languageChangePending = false;
            recreatedForLanguage = true;
            SpeechFragment.ttsDisabled = false;
            recreate();
        }
    }

    /**
     * Returns the speech fragment to idle: it stops either player, cancels the progress animation
     * and the pending playback callback, and stops the recognizer. Each step checks its own object
     * for null, so parts that were never created are skipped. It reads the static resources, so
     * onCreate must have run.
     */
    public static void stopAllAudio(Act_MainActivity activity) {
        // Stop the first player of the speech fragment
        if (activity.dogFragment.player != null) {
            try {
                if (activity.dogFragment.player.isPlaying()) {
                    activity.dogFragment.stopPlayback();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Stop the second player and reset the buttons
        if (activity.dogFragment.dogPlayer != null) {
            try {
                if (activity.dogFragment.dogPlayer.isPlaying()) {
                    activity.dogFragment.dogPlayer.stop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs whether or not the player was playing, so the buttons and status text are
            // always reset once the second player exists.
            activity.dogFragment.startButton.setEnabled(true);
            activity.dogFragment.statusText.setText(resources.getString(R.string.ready));
            activity.dogFragment.recordButton.setEnabled(true);
            activity.dogFragment.recordButton.getBackground().setColorFilter(null);
        }

        // Stop the progress animation and reset the buttons
        if (activity.dogFragment.progressBar != null) {
            // Uses the fragment's own handler and progressRunnable, not the static handler field.
            activity.dogFragment.handler.removeCallbacks(activity.dogFragment.progressRunnable);
            activity.dogFragment.progressBar.setProgress(0.0F);
            // In "HumanToDog" mode the idle prompt is press_to_listen; every other mode shows
            // ready.
            if (activity.dogFragment.mode.equals("HumanToDog")) {
                activity.dogFragment.statusText.setText(resources.getString(R.string.press_to_listen));
            } else {
                activity.dogFragment.statusText.setText(resources.getString(R.string.ready));
            }
            activity.dogFragment.startButton.setEnabled(true);
            activity.dogFragment.recordButton.setEnabled(true);
            activity.dogFragment.recordButton.getBackground().setColorFilter(null);
        }

        // Remove the pending callback and reset the buttons
        if (handler != null && pendingCallback != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (handler.hasCallbacks(pendingCallback)) {
                handler.removeCallbacks(pendingCallback);
                activity.dogFragment.startButton.setEnabled(true);
                activity.dogFragment.statusText.setText(resources.getString(R.string.ready));
                activity.dogFragment.recordButton.setEnabled(true);
                activity.dogFragment.recordButton.getBackground().setColorFilter(null);
            }
        }

        // Stop the SpeechRecognizer if there is one
        if (SpeechFragment.recognizer != null) {
            try {
                SpeechFragment.recognizer.stopListening();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void stopMusic() {
        // Stop the MediaPlayer and reset UI state

        if (SoundMenuFragment.mediaPlayer != null) {
            try {
                if (SoundMenuFragment.mediaPlayer.isPlaying()) {

                    SoundMenuFragment.mediaPlayer.stop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Clear the playing position and refresh the list
            CardAdapter adapter = SoundMenuFragment.adapter;
            CategoryAdapter.animatedPosition = -1;
            adapter.refresh();
        }
    }

    /**
     * The user turned text-to-speech off in the no-voice dialog (SpeechFragment.ttsDisabled is
     * already true): the turn ends as a finished phrase does, and later turns go the same way.
     */
    public static void onTtsDisabled(Activity activity) {
        showReviewOrInterstitial(activity);
    }

    /**
     * Example of the counter: call 1 requests the review flow unless "isReview" is already true;
     * calls 2 and 3 do nothing; calls 4, 8, 12 and so on show an interstitial unless ads are
     * removed; calls 5 to 7 do nothing.
     */
    public static void showReviewOrInterstitial(Activity activity) {
        showCount++;
        if (showCount == 1) {
            if (!AppSettings.preferences.getBoolean("isReview", false)) {
                // With no Play Store service the library answers with an already-failed task, and
                // the listener at the end still receives it.
                Task<ReviewInfo> resultTask = reviewManager.requestReviewFlow();
                resultTask.addOnCompleteListener(new ReviewCompleteListener(15, activity));
            }
        } else {
            if (showCount % 4 == 0 && !AppSettings.isAdsRemoved()) {
                // The show is driven through the IronSource object's internals: the controller,
                // its manager and the manager's config must all be present before the default
                // placement is used.
                IronSourceObject ironSource = IronSourceObject.getInstance();
                ironSource.logger.log(1, 1, "showInterstitial()");
                try {
                    BannerController controller = ironSource.interstitialController;
                    if (controller != null) {
                        InterstitialManager manager = (InterstitialManager) controller.manager;
                        if (manager != null && manager.config != null) {
                            // When the default placement exists, its name is passed on and the
                            // method returns; otherwise failure 1020 is reported.
                            Placement placement = ironSource.getDefaultInterstitialPlacement();
                            if (placement != null) {
                                ironSource.showInterstitial(placement.name);
                                return;
                            }
                            ironSource.listeners.onShowFailed(new ErrorInfo("showInterstitial error: empty default placement in response", 1020));
                            return;
                        }
                    }
                    // Reached when the controller, the manager or its config is missing.
                    ironSource.listeners.onShowFailed(f1_2.e("showInterstitial can't be called before the Interstitial ad unit initialization completed successfully",
                            "Interstitial"));
                } catch (Exception e) {
                    // Any exception is logged and reported as failure 510 with the exception's
                    // message, so every failure path ends in listeners.onShowFailed.
                    ironSource.logger.logException(1, "showInterstitial()", e);
                    ListenerDispatcher dispatcher = ironSource.listeners;
                    String message = e.getMessage();
                    dispatcher.onShowFailed(new ErrorInfo(message, 510));
                }
            }
        }
    }

}
