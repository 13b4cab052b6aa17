/*
 * Shows the animated splash screen while startup runs. attachBaseContext fills the shared list of
 * supported language codes and applies the saved language, or English when that code is
 * unsupported, and onCreate loads the splash images and starts StartupState. When languages are
 * ready, onLanguagesReady passes control to a UiStep on the main thread.
 */
package com.t.dogtrans.Activity;

import app.base.BaseActivity;
import app.image.CacheStrategy;
import app.lang.LanguageReadyListener;
import app.lang.SupportedLanguages;
import app.settings.AppSettings;
import app.startup.StartupState;
import app.util2.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ironsource.mediationsdk.UiStep;
import com.t.dogtrans.R;

import java.util.ArrayList;
import java.util.Locale;

public class Act_splash extends BaseActivity implements LanguageReadyListener {


    public ImageView logo_img ;
    public ImageView frog_img ;
    public ImageView up_rings_img ;

    public AppSettings preferences;

    @Override
    public final void attachBaseContext(Context newBase) {

        preferences = new AppSettings(newBase);

        // The codes are appended to the shared static list on every call; contains only tests
        // membership, so repeated entries do not change which locale is chosen.
        ArrayList<String> supportedLangs = SupportedLanguages.codes;
        supportedLangs.add("en");
        supportedLangs.add("es");
        supportedLangs.add("hi");
        supportedLangs.add("ja");
        supportedLangs.add("ru");
        supportedLangs.add("pt");
        supportedLangs.add("th");
        supportedLangs.add("vi");
        supportedLangs.add("fr");
        supportedLangs.add("it");

        // The device language is the default when nothing is saved; e.g. a saved or device code
        // "de" is not in the list and the screen falls back to "en".
        String defaultLang = Locale.getDefault().getLanguage();
        String saved = AppSettings.prefs.getString("Selected.Language", defaultLang);

        Context updatedContext;
        if (supportedLangs.contains(saved))
        {
            updatedContext = AppUtils.setAppLocale(newBase, saved);
        }
        else
        {
            updatedContext = AppUtils.setAppLocale(newBase, "en");
        }
        super.attachBaseContext(updatedContext);
    }

    @Override
    public final void onLanguagesReady() {

        // runOnUiThread runs the step at once when already on the main thread and posts it there
        // otherwise, so the listener may be called from any thread.
        runOnUiThread(new UiStep(11,this));

    }

    @Override
    public final void onCreate(Bundle inst) {
        super.onCreate(inst);
        preferences = new AppSettings(this);
        setContentView(R.layout.activity_splash);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);


        logo_img = findViewById(R.id.logo_img);
        frog_img = findViewById(R.id.frog_img);
        up_rings_img = findViewById(R.id.up_rings_img);


        // Only the logo load is given a disk cache strategy; the two loading images use Glide's
        // defaults.
        Glide.with(Act_splash.this).load(R.drawable.app_logo).diskCacheStrategy(CacheStrategy.LOGO_CACHE).into(logo_img);
        Glide.with(Act_splash.this).load(R.drawable.loading_frog).into(frog_img);
        Glide.with(Act_splash.this).load(R.drawable.loading_up_rings).into(up_rings_img);


        // Both startup flags are set before StartupState.start is called, and splashShowing is
        // cleared only after that call returns.
        StartupState.ready = true;
        StartupState.loading = false;

        StartupState.start(Act_splash.this);
        SupportedLanguages.splashShowing = false;
    }

}//END OF CLASS
