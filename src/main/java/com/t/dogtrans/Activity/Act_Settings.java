/*
 * Shows the settings screen: cards that open the store page, the purchase screen, email feedback,
 * the share sheet, the app intro, a language picker dialog and the store's subscription page, with
 * a banner ad underneath. The saved Selected.Language code localizes the whole screen in
 * attachBaseContext and also picks the language label and which check mark appears in the picker.
 * Card taps arrive in onClick, while taps inside the language dialog go to SettingsClickListener
 * instances told apart by an index; hideAllFlags and showFlag move the check mark. IronSource
 * receives the activity's pause and resume, and onResume hides the ad container and purchase card
 * once ads have been removed.
 */
package com.t.dogtrans.Activity;

import errors.ErrorInfo;
import app.purchase.SettingsClickListener;
import app.runtime.AdEventListener;
import app.runtime.BannerAdListener;
import app.analytics.Analytics;
import app.base.BaseActivity;
import app.settings.AppSettings;
import app.text.TextBuilder;
import app.util2.AppUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogDismissListener;

import com.ironsource.mediationsdk.IronSource;
import com.google.android.material.card.MaterialCardView;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.t.dogtrans.R;

import java.util.HashMap;

public class Act_Settings extends BaseActivity implements View.OnClickListener, AdEventListener, BannerAdListener {
    public FrameLayout adContainer;
    public ImageView backButton;
    public MaterialCardView appIntroCard;
    public MaterialCardView rateAppCard;
    public MaterialCardView purchaseCard;
    public MaterialCardView shareCard;
    public MaterialCardView feedBackCard;
    public MaterialCardView languageCard;
    public MaterialCardView subscriptionCard;
    /**
     * Created once in onCreate and filled again each time the language card is tapped.
     */
    public Dialog languageDialog;

    public ImageView dialogCloseButton;
    /**
     * Language option cards and check-mark views are looked up only when the language dialog is
     * opened, so they stay null until then.
     */
    public MaterialCardView languageOptionCard1;
    public MaterialCardView languageOptionCard2;
    public MaterialCardView languageOptionCard3;
    public MaterialCardView languageOptionCard4;
    public MaterialCardView languageOptionCard5;
    public MaterialCardView languageOptionCard6;
    public MaterialCardView languageOptionCard7;
    public MaterialCardView languageOptionCard8;
    public MaterialCardView languageOptionCard9;
    public MaterialCardView languageOptionCard10;

    public AppSettings preferences;
    public ImageView englishFlag;
    public ImageView hindiFlag;
    public ImageView japaneseFlag;
    public ImageView spanishFlag;
    public ImageView russianFlag;
    public ImageView portugueseFlag;
    public ImageView thaiFlag;
    public ImageView vietnameseFlag;
    public ImageView frenchFlag;
    public ImageView italianFlag;
    public IronSourceBannerLayout bannerAd;
    /**
     * Read once in onCreate from the saved language; it decides which check mark is visible each
     * time the dialog opens.
     */
    public String selectedLanguage = "";
    public TextView languageLabel;
    /**
     * Maps each supported language code to the string resource holding its display name, for the
     * label on the language card.
     */
    public final HashMap<String, Integer> languageNameIds = new HashMap<>();

    /**
     * The saved code, or "en" when nothing is stored, sets the locale of the base context, so
     * every string this screen loads comes out in that language.
     */
    @Override
    public final void attachBaseContext(Context context) {
        this.preferences = new AppSettings(context);
        String languageCode = AppSettings.prefs.getString("Selected.Language", "en");
        super.attachBaseContext(AppUtils.setAppLocale(context, languageCode));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Created again with the activity itself now that it is fully attached; the one from
        // attachBaseContext used the raw base context.
        this.preferences = new AppSettings(this);
        adContainer = findViewById(R.id.banner_ad_view_container);
        this.languageDialog = new Dialog(this);
        this.backButton =  findViewById(R.id.back_button_s);
        this.languageLabel =  findViewById(R.id.language_label);

        this.appIntroCard = findViewById(R.id.app_intro_card);
        this.rateAppCard = findViewById(R.id.rate_us_card);
        this.purchaseCard = findViewById(R.id.purchase_card);
        this.shareCard = findViewById(R.id.share_app_card);
        this.feedBackCard = findViewById(R.id.feedback_card);
        this.languageCard = findViewById(R.id.language_card);
        this.subscriptionCard =findViewById(R.id.subscription_card);
        // The rate card is hidden here, yet it keeps its click listener, so its branch in onClick
        // runs only if something makes it visible again.
        this.rateAppCard.setVisibility(View.GONE);
        this.appIntroCard.setOnClickListener(this);
        this.rateAppCard.setOnClickListener(this);
        this.purchaseCard.setOnClickListener(this);
        this.feedBackCard.setOnClickListener(this);
        this.shareCard.setOnClickListener(this);
        this.languageCard.setOnClickListener(this);
        this.subscriptionCard.setOnClickListener(this);
        this.backButton.setOnClickListener(this);

        // Ten codes, matching the ten option cards and check marks in the language dialog.
        languageNameIds.put("en", R.string.english);
        languageNameIds.put("hi", R.string.hindi);
        languageNameIds.put("ja", R.string.japanese);
        languageNameIds.put("es", R.string.spanish);
        languageNameIds.put("ru", R.string.russian);
        languageNameIds.put("pt", R.string.portuguese);
        languageNameIds.put("th", R.string.thai);
        languageNameIds.put("vi", R.string.vietnamese);
        languageNameIds.put("fr", R.string.french);
        languageNameIds.put("it", R.string.italian);
        selectedLanguage = AppSettings.prefs.getString("Selected.Language", "en");
        Integer nameResId = languageNameIds.get(selectedLanguage);
        // An unknown code has no entry, and the label then keeps the text from the layout.
        if (nameResId != null) {
            languageLabel.setText(getResources().getString(nameResId));
        }
        // The SDK is initialized for the banner ad unit before a banner is created; the banner
        // fills the container at index 0 with MATCH_PARENT (-1) in both directions.
        IronSource.prepare();
        IronSource.init(this, IronSource.AD_UNIT.BANNER);
        this.bannerAd = IronSource.createBanner(this);
        this.adContainer.addView(this.bannerAd, 0, new FrameLayout.LayoutParams(-1, -1));
        IronSourceObject.getInstance().loadBanner(this.bannerAd, "");
        // Registers this activity for interstitial callbacks, which all land in the empty or
        // logging methods at the end of the class.
        IronSource.setInterstitialListener(this);

    }

    /**
     * Forwarded to IronSource so the SDK follows the activity lifecycle; onResume does the same.
     */
    @Override
    public final void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;

        int viewId=view.getId();
        if (viewId == R.id.rate_us_card) {
            // The review flag is stored and applied before the store opens, so it is saved even if
            // launching fails.
            AppSettings.editor.putBoolean("isReview", true);
            AppSettings.editor.apply();
            try {
                // The market: scheme opens the Play Store app; when no app can handle it,
                // ActivityNotFoundException triggers the web store page for the same package.
                intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        }
        else if (viewId == R.id.purchase_card) {
            Analytics.place = "settings_purchase_tab";
            intent = new Intent(this, Act_Purchase.class);
            startActivity(intent);
        }
        else if (viewId == R.id.feedback_card) {
            String[] emailArray = new String[]{"support@app.example"};
            String subject = getResources().getString(R.string.app_name) + " - " + getResources().getString(R.string.feedback);
            try {
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the
                // address and the "app name - feedback" subject travel as extras, and any launch
                // failure is only logged.
                Intent email = new Intent(Intent.ACTION_SENDTO);
                email.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                email.setData(Uri.parse("mailto:"));
                email.putExtra(Intent.EXTRA_EMAIL, emailArray);
                email.putExtra(Intent.EXTRA_SUBJECT, subject);
                startActivity(Intent.createChooser(email, "Choose an application"));
            } catch (Exception e) {
                Log.d("moreFragment", String.valueOf(e));
            }
        } else if (viewId == R.id.share_app_card) {
            // Plain text share: the subject is the app_purpose string and the body ends with the
            // Play Store link built from this package name.
            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String sharedText = getResources().getString(R.string.app_purpose);
            String fullMessage = TextBuilder.start(
                    getResources().getString(R.string.check_out_this_app) + "\n\n" + getResources().getString(R.string.download_from_playstore) + "\n",
                    "https://play.google.com/store/apps/details?id="
            ).append(getPackageName()).append("\n\n").toString();

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, sharedText);
            shareIntent.putExtra(Intent.EXTRA_TEXT, fullMessage);

            startActivity(Intent.createChooser(shareIntent, "Share Using"));
        } else if (viewId == R.id.app_intro_card) {
            intent = new Intent(this, Act_App_Intro.class);
            // The extra marks that the intro was opened from settings.
            intent.putExtra("actSetting", "ActSetting");
            startActivity(intent);
        } else if (viewId == R.id.language_card) {


            // The layout is set again on every tap, so each opening replaces the dialog's views
            // and every lookup and listener below is repeated for the new ones.
            languageDialog.setContentView(R.layout.dialog_language_selection);
            languageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            Button langCloseButton = languageDialog.findViewById(R.id.cancelButton);

            languageOptionCard1 = languageDialog.findViewById(R.id.english_language_card);
            languageOptionCard2 = languageDialog.findViewById(R.id.japanese_language_card);
            languageOptionCard3 = languageDialog.findViewById(R.id.spanish_language_card);
            languageOptionCard4 = languageDialog.findViewById(R.id.vietnamese_language_card);
            languageOptionCard5 = languageDialog.findViewById(R.id.thai_language_card);
            languageOptionCard6 = languageDialog.findViewById(R.id.portuguese_language_card);
            languageOptionCard7 = languageDialog.findViewById(R.id.italian_language_card);
            languageOptionCard8 = languageDialog.findViewById(R.id.french_language_card);
            languageOptionCard9 = languageDialog.findViewById(R.id.hindi_language_card);
            languageOptionCard10 = languageDialog.findViewById(R.id.russian_language_card);
            dialogCloseButton = languageDialog.findViewById(R.id.back_button_ls);
            this.englishFlag = languageDialog.findViewById(R.id.english_check_flag);
            this.hindiFlag = languageDialog.findViewById(R.id.hindi_check_flag);
            this.japaneseFlag = languageDialog.findViewById(R.id.japanese_check_flag);
            this.spanishFlag = languageDialog.findViewById(R.id.spanish_check_flag);
            this.russianFlag = languageDialog.findViewById(R.id.russian_check_flag);
            this.portugueseFlag = languageDialog.findViewById(R.id.portuguese_check_flag);
            this.thaiFlag = languageDialog.findViewById(R.id.thai_check_flag);
            this.vietnameseFlag = languageDialog.findViewById(R.id.vietnamese_check_flag);
            this.frenchFlag = languageDialog.findViewById(R.id.french_check_flag);
            this.italianFlag = languageDialog.findViewById(R.id.italian_check_flag);

            final HashMap<String, ImageView> flagMapping = new HashMap<>();

            flagMapping.put("en", this.englishFlag);
            flagMapping.put("hi", this.hindiFlag);
            flagMapping.put("ja", this.japaneseFlag);
            flagMapping.put("es", this.spanishFlag);
            flagMapping.put("ru", this.russianFlag);
            flagMapping.put("pt", this.portugueseFlag);
            flagMapping.put("th", this.thaiFlag);
            flagMapping.put("vi", this.vietnameseFlag);
            flagMapping.put("fr", this.frenchFlag);
            flagMapping.put("it", this.italianFlag);

            // Falls back to the English check mark when the saved code has no mapping; marks other
            // than this one keep the visibility they have in the layout.
            ImageView currentFlagView = flagMapping.getOrDefault(selectedLanguage, this.englishFlag);
            currentFlagView.setVisibility(View.VISIBLE);

            // Each card passes its own index to SettingsClickListener. Italian takes 0 and the two
            // close buttons take 1 and 2, so the indices do not follow the card order.
            this.languageOptionCard1.setOnClickListener(new SettingsClickListener(this,3));

            this.languageOptionCard2.setOnClickListener(new SettingsClickListener(this,5));

            this.languageOptionCard3.setOnClickListener(new SettingsClickListener(this,6));

            this.languageOptionCard4.setOnClickListener(new SettingsClickListener(this,10));
            this.languageOptionCard5.setOnClickListener(new SettingsClickListener(this,9));

            this.languageOptionCard6.setOnClickListener(new SettingsClickListener(this,8));

            this.languageOptionCard7.setOnClickListener(new SettingsClickListener(this,0));

            this.languageOptionCard8.setOnClickListener(new SettingsClickListener(this,11));

            this.languageOptionCard9.setOnClickListener(new SettingsClickListener(this,4));

            this.languageOptionCard10.setOnClickListener(new SettingsClickListener(this,7));

            dialogCloseButton.setOnClickListener(new SettingsClickListener(this,1));
            langCloseButton.setOnClickListener(new SettingsClickListener(this,2));

            // Shown only after every listener is attached; dismissing the dialog is handled by
            // DialogDismissListener with index 1.
            languageDialog.setOnDismissListener(new DialogDismissListener(1, this));
            languageDialog.show();
        } else if (viewId == R.id.subscription_card) {
            // Opens the Play Store's subscriptions page through a plain VIEW intent; no fallback
            // is tried here if nothing handles it.
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions"));
            startActivity(intent);
        } else {
            finish();
        }
    }

    /**
     * Hides all ten check marks; the flag fields are assigned only when the language dialog opens,
     * so calling this earlier throws NullPointerException.
     */
    public static void hideAllFlags(Act_Settings settings) {
        settings.englishFlag.setVisibility(View.GONE);
        settings.hindiFlag.setVisibility(View.GONE);
        settings.japaneseFlag.setVisibility(View.GONE);
        settings.spanishFlag.setVisibility(View.GONE);
        settings.russianFlag.setVisibility(View.GONE);
        settings.portugueseFlag.setVisibility(View.GONE);
        settings.thaiFlag.setVisibility(View.GONE);
        settings.vietnameseFlag.setVisibility(View.GONE);
        settings.frenchFlag.setVisibility(View.GONE);
        settings.italianFlag.setVisibility(View.GONE);
    }

    /**
     * Shows the given check mark; used after hideAllFlags, it leaves exactly one mark visible.
     */
    public static void showFlag(Act_Settings settings, ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the purchase screen after removing ads hides
        // the banner container and the purchase card at once.
        if (AppSettings.isRemoveAds()) {
            this.adContainer.setVisibility(View.GONE);
            this.purchaseCard.setVisibility(View.GONE);
        } else {
            this.adContainer.setVisibility(View.VISIBLE);
            this.purchaseCard.setVisibility(View.VISIBLE);
        }
        IronSource.onResume(this);
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdScreenPresented() {
    }

    /**
     * A failed banner load is only logged; nothing retries it.
     */
    @Override
    public final void onBannerAdLoadFailed(ErrorInfo errorInfo) {
        Log.d("BTAG", "onBannerAdLoadFailed " + errorInfo);
    }

    @Override
    public final void onAdScreenDismissed() {
    }

    @Override
    public final void onAdLoadFailed(ErrorInfo errorInfo) {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdShowFailed(ErrorInfo errorInfo) {
    }

    @Override
    public final void onAdClosed() {
    }

    /**
     * A successful load is only logged; the banner already sits in adContainer from onCreate.
     */
    @Override
    public final void onBannerAdLoaded() {
        Log.d("BTAG", "onBannerAdLoaded");
    }
}//END OF CLASS
