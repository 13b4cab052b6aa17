/*
 * Robolectric tests of startup and the main screen: the splash loads its three images, then after
 * StartupState.SPLASH_DELAY_MS opens the intro or, once UiStep.KEY_INTRO_SHOWN is stored, main; it
 * also picks and saves a language. The intro is paged through or skipped, and main is driven
 * through its tab views and its bottom navigation, then recreated in French. Each test relies on
 * setUp resetting Host and Act_MainActivity's statics, which outlive any one activity.
 */
package com.t.dogtrans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ironsource.mediationsdk.UiStep;
import com.t.dogtrans.Activity.Act_App_Intro;
import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Purchase;
import com.t.dogtrans.Activity.Act_Scanner;
import com.t.dogtrans.Activity.Act_Settings;
import com.t.dogtrans.Activity.Act_splash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.settings.AppSettings;
import app.startup.StartupState;

/** The splash and locale, the intro pages, the main screen and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class SplashIntroMainTabsTest {

    @Before
    public void setUp() {
        // Passing true asks for a text-to-speech voice, the same value StartApp passes unless
        // -Dvoice=false.
        Host.setUp(true);
        // Class statics survive between tests in one run, so without this reset a language change
        // left pending by another test would carry into this one.
        Act_MainActivity.languageChangePending = false;
        Act_MainActivity.recreatedForLanguage = false;
    }

    /**
     * The app's own preference file (mode 0 is MODE_PRIVATE), so tests can seed the intro flag and
     * read back the saved language.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(AppSettings.FILE_NAME, 0);
    }

    private static String started(Activity activity) {
        // Takes the oldest unread started intent, so each call consumes one; null means nothing
        // was started since the last call.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String language(Activity activity) {
        return activity.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    @Test
    public void splashShowsItsImagesThenHandsOnToTheIntroOnFirstRun() throws Exception {
        Act_splash splash = Robolectric.buildActivity(Act_splash.class).setup().get();
        // Glide decodes on its own threads and hands the pictures to the main looper.
        for (int i = 0; i < 100 && (splash.logo_img.getDrawable() == null || splash.frog_img.getDrawable() == null
                || splash.up_rings_img.getDrawable() == null); i++) {
            // At most 100 rounds of 20 ms real sleep, about 2 s in all; Host.idle(0) runs what
            // Glide posted without letting app time pass, so the splash delay is still running at
            // the checks below.
            Thread.sleep(20);
            Host.idle(0);
        }
        assertNotNull(splash.logo_img.getDrawable());
        assertNotNull(splash.frog_img.getDrawable());
        assertNotNull(splash.up_rings_img.getDrawable());
        assertFalse(splash.isFinishing());

        // With the intro flag unset, as on a first run, exactly SPLASH_DELAY_MS must be enough for
        // the splash to leave for the intro.
        Host.idle(StartupState.SPLASH_DELAY_MS);
        assertTrue(splash.isFinishing());
        assertEquals(Act_App_Intro.class.getName(), started(splash));
    }

    @Test
    public void splashOpensMainOnceTheIntroWasSeen() {
        prefs().edit().putBoolean(UiStep.KEY_INTRO_SHOWN, true).commit();
        Act_splash splash = Robolectric.buildActivity(Act_splash.class).setup().get();
        Host.idle(StartupState.SPLASH_DELAY_MS + 500);
        assertEquals(Act_MainActivity.class.getName(), started(splash));
    }

    @Test
    @Config(qualifiers = "pt")
    public void savedLanguageWinsOverTheDevicesOne() {
        // The qualifier makes the device Portuguese, yet the saved 'ja' wins; only create() runs,
        // so the locale is in place from creation on.
        prefs().edit().putString("Selected.Language", "ja").commit();
        assertEquals("ja", language(Robolectric.buildActivity(Act_splash.class).create().get()));
    }

    @Test
    @Config(qualifiers = "pt")
    public void deviceLanguageWhenNoneIsSaved() {
        assertEquals("pt", language(Robolectric.buildActivity(Act_splash.class).create().get()));
        // The device language is also written back as the saved choice.
        assertEquals("pt", prefs().getString("Selected.Language", null));
    }

    @Test
    @Config(qualifiers = "de")
    public void unsupportedLanguageFallsBackToEnglish() {
        // German on the device yields English, both shown and stored.
        assertEquals("en", language(Robolectric.buildActivity(Act_splash.class).create().get()));
        assertEquals("en", prefs().getString("Selected.Language", null));
    }

    @Test
    public void introFromSettingsPagesOnAndClosesBackToSettings() {
        // The actSetting extra marks an intro opened from settings, which finishes at the end
        // without starting main.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Act_App_Intro.class).putExtra("actSetting", "ActSetting");
        Act_App_Intro intro = Robolectric.buildActivity(Act_App_Intro.class, intent).setup().get();
        TextView next = intro.findViewById(R.id.intro_next_button);
        View skip = intro.findViewById(R.id.intro_skip_button);
        assertEquals("Next", next.getText().toString());

        // Three pages: the button reads Next until index 2, where it becomes Get started and skip
        // turns GONE.
        next.performClick();
        assertEquals(1, intro.pager.getCurrentItem());
        assertEquals(View.VISIBLE, skip.getVisibility());
        next.performClick();
        assertEquals(2, intro.pager.getCurrentItem());
        assertEquals("Get started", next.getText().toString());
        assertEquals(View.GONE, skip.getVisibility());

        next.performClick();
        assertTrue(intro.isFinishing());
        assertNull(started(intro));
        // Leaving back to settings still records the intro as shown.
        assertTrue(prefs().getBoolean(UiStep.KEY_INTRO_SHOWN, false));
    }

    @Test
    public void introSkipOnFirstRunGoesToMain() {
        Act_App_Intro intro = Robolectric.buildActivity(Act_App_Intro.class).setup().get();
        intro.findViewById(R.id.intro_skip_button).performClick();
        assertTrue(intro.isFinishing());
        assertEquals(Act_MainActivity.class.getName(), started(intro));
    }

    /** Taps the view and checks that only the expected fragment shows, under the expected title. */
    private static void shows(Act_MainActivity main, View tap, Fragment fragment, int title) {
        tap.performClick();
        // 100 ms on the looper lets the fragment switch and the title change run before the
        // checks.
        Host.idle(100);
        assertSame(fragment, main.currentFragment);
        assertEquals(main.getString(title), main.titleView.getText().toString());
        // Every fragment in the manager is checked, so a tab that shows its own fragment without
        // hiding the previous one fails here.
        for (Fragment other : main.getSupportFragmentManager().getFragments()) {
            assertEquals(other == fragment, other.isVisible());
        }
    }

    @Test
    public void mainOpensHomeAndEachTabShowsItsScreenAndTitle() {
        Act_MainActivity main = Robolectric.buildActivity(Act_MainActivity.class).setup().get();
        Host.idle(100);
        assertSame(main.homeFragment, main.currentFragment);
        assertTrue(main.homeFragment.isVisible());
        // The first title is the app name; tapping the home tab later shows R.string.title_home
        // instead.
        assertEquals(main.getString(R.string.app_name), main.titleView.getText().toString());
        assertTrue(main.homeFragment.recyclerView.getChildCount() > 0);

        shows(main, main.tabDogView, main.dogFragment, R.string.title_dog);
        shows(main, main.tabWhistleView, main.whistleFragment, R.string.title_whistle);
        shows(main, main.tabAnimalsView, main.animalsFragment, R.string.title_animals);
        shows(main, main.tabHomeView, main.homeFragment, R.string.title_home);
        main.tabScannerView.performClick();
        assertEquals(Act_Scanner.class.getName(), started(main));

        // The navigation items in their order: 1 home, 2 dog, 4 translate (scanner), 3 human, 5 shop.
        ViewGroup nav = main.bottomNavigation;
        // These are child positions, not item numbers: child 3 (human) opens the whistle fragment
        // and child 4 (shop) the animals one.
        shows(main, nav.getChildAt(1), main.dogFragment, R.string.title_dog);
        shows(main, nav.getChildAt(3), main.whistleFragment, R.string.title_whistle);
        shows(main, nav.getChildAt(4), main.animalsFragment, R.string.title_animals);
        shows(main, nav.getChildAt(0), main.homeFragment, R.string.title_home);
        nav.getChildAt(2).performClick();
        assertEquals(Act_Scanner.class.getName(), started(main));

        // Share leads to Act_Settings, and remove-ads leads to Act_Purchase.
        main.shareButton.performClick();
        assertEquals(Act_Settings.class.getName(), started(main));
        main.removeAdsButton.performClick();
        assertEquals(Act_Purchase.class.getName(), started(main));
    }

    @Test
    public void languageChangeInSettingsRecreatesMainOnTheOpenTab() {
        ActivityController<Act_MainActivity> controller = Robolectric.buildActivity(Act_MainActivity.class).setup();
        Act_MainActivity before = controller.get();
        before.tabWhistleView.performClick();
        Host.idle(100);
        controller.pause().stop();

        ActivityController<Act_Settings> settings = Robolectric.buildActivity(Act_Settings.class).setup();
        settings.get().findViewById(R.id.language_card).performClick();
        // Picking French and then pressing cancelButton is the sequence the test expects to leave
        // French in force.
        settings.get().languageDialog.findViewById(R.id.french_language_card).performClick();
        settings.get().languageDialog.findViewById(R.id.cancelButton).performClick();
        Host.idle(100);
        settings.get().finish();
        controller.restart().resume();
        Host.idle(100);

        Act_MainActivity main = controller.get();
        // A new instance under the same controller shows that main recreated itself on returning.
        assertNotSame(before, main);
        assertEquals("fr", language(main));
        assertSame(main.whistleFragment, main.currentFragment);
        // Once recreated, main shows R.string.nav_human, not the title_whistle a tap gives, and
        // holds only the open tab's fragment.
        assertEquals(main.getString(R.string.nav_human), main.titleView.getText().toString());
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
        assertFalse(Act_MainActivity.languageChangePending);
    }

    @Test
    public void anyOtherStartOfMainOpensHome() {
        // A stale tab left in the static is ignored: a plain start shows home and resets
        // selectedTab to 1.
        Act_MainActivity.selectedTab = 3;
        Act_MainActivity main = Robolectric.buildActivity(Act_MainActivity.class).setup().get();
        assertSame(main.homeFragment, main.currentFragment);
        assertEquals(1, Act_MainActivity.selectedTab);
    }
}
