/*
 * Shows a three-page ViewPager introduction. Its page listener and its Next and Skip handlers live
 * in other classes but act on this activity's public views. The saved language is applied as the
 * locale before any view is built. finishIntro records the introShown key that the splash step
 * reads, so the intro is skipped on later launches.
 */
package com.t.dogtrans.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.purchase.IntroNavigationClickListener;
import app.purchase.IntroPageListener;
import app.purchase.IntroPagerAdapter;
import app.settings.AppSettings;
import app.util2.AppUtils;

import com.ironsource.mediationsdk.UiStep;
import com.t.dogtrans.R;

/**
 * Intro pages shown on first run and from Settings (extra "actSetting"). Next pages forward and
 * finishes after the last slide; Skip finishes at once.
 */
public class Act_App_Intro extends AppCompatActivity {
    /** One picture and one caption per slide. */
    public final int[] slides = {R.drawable.app_logo, R.drawable.icon_translate, R.drawable.scan_placeholder};
    /**
     * Index-aligned with slides: page i shows slides[i] with slideTitles[i], so the two arrays
     * must stay the same length.
     */
    public final int[] slideTitles = {R.string.app_purpose, R.string.title_dog, R.string.nav_translate};

    public ViewPager pager;
    public Button nextButton;
    public TextView skipButton;
    /** True when opened from Settings: finishing only closes the intro. */
    public boolean fromSettings;

    @Override
    public void attachBaseContext(Context base) {
        new AppSettings(base);
        // Read before super so the activity uses the chosen language, with "en" used when none has
        // been saved.
        String language = AppSettings.preferences.getString("Selected.Language", "en");
        super.attachBaseContext(AppUtils.setAppLocale(base, language));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the presence of the extra matters, not its value.
        fromSettings = getIntent() != null && getIntent().getStringExtra("actSetting") != null;

        setContentView(R.layout.activity_app_intro);
        pager = findViewById(R.id.intro_pager);
        nextButton = findViewById(R.id.intro_next_button);
        skipButton = findViewById(R.id.intro_skip_button);

        pager.setAdapter(new IntroPagerAdapter(this));
        IntroPageListener pageListener = new IntroPageListener(this);
        pager.addOnPageChangeListener(pageListener);
        // Called by hand for page 0, because the pager reports only later page changes.
        pageListener.onPageSelected(0);

        // Argument 0 wires the Next button and 1 wires Skip.
        nextButton.setOnClickListener(new IntroNavigationClickListener(this, 0));
        skipButton.setOnClickListener(new IntroNavigationClickListener(this, 1));
    }

    /**
     * Marks the intro as seen. From Settings the intro only closes; on first run the main screen
     * opens in its place.
     */
    public static void finishIntro(Act_App_Intro activity) {
        new AppSettings(activity);
        // Writes the same key that UiStep reads on the splash, so later launches go straight to
        // the main screen.
        AppSettings.editor.putBoolean(UiStep.KEY_INTRO_SHOWN, true);
        AppSettings.editor.apply();
        if (!activity.fromSettings) {
            activity.startActivity(new Intent(activity, Act_MainActivity.class));
        }
        activity.finish();
    }
}
