/*
 * Shows the subscription screen: an image slider, monthly and yearly plan cards, a subscribe
 * button, and privacy and terms links, with the saved language applied in attachBaseContext before
 * the layout loads. onCreate logs a "PurchaseShown" analytics event carrying the current place. It
 * then fills the title and subtitle with cached prices, or starts the billing helper when either
 * price is missing. onPricesLoaded, from PriceListener, hands the view update to the UI thread.
 * Back press can reopen the main screen once, then always finishes.
 */
package com.t.dogtrans.Activity;

import app.settings.AppSettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.emotion.EmotionAdapter;
import listeners.LinkClickListener;
import app.purchase.PurchaseClickListener;
import app.util2.AppUtils;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.card.MaterialCardView;
import com.ironsource.mediationsdk.UiStep;
import com.t.dogtrans.AutofitTextView;
import com.t.dogtrans.R;

import purchase.PriceListener;
import purchase.PurchaseState;

import androidx.appcompat.app.AppCompatActivity;

import app.model.EmotionItem;

import java.util.ArrayList;

import app.analytics.Analytics;

import billing.BillingHelper;

public class Act_Purchase extends AppCompatActivity implements PriceListener {

    public CardSliderViewPager cardSlider;
    public ArrayList cardItems;
    public ConstraintLayout headerLayout, bodyLayout;
    public ImageView closeButton, decorImageTwo, decorImageOne;
    public AutofitTextView titleText, subtitleText, privacyText, termsText;
    public Button purchaseButton;
    public MaterialCardView planCardMonthly, planCardYearly;
    public int selectedPage = 2;
    /**
     * Assigned in onCreate, so it refers to the most recently created purchase screen.
     */
    public static Act_Purchase instance = null;

    @Override
    public final void attachBaseContext(Context base) {
        // Runs before onCreate, so the language read here sets the locale of every string and
        // layout this screen loads.
        new AppSettings(base);
        String currentLanguagePreference = AppSettings.preferences.getString("Selected.Language", "en");

        Context newContext = AppUtils.setAppLocale(base, currentLanguagePreference);

        super.attachBaseContext(newContext);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        new AppSettings(this);

        closeButton = findViewById(R.id.close);
        purchaseButton = findViewById(R.id.subscribe_button);
        planCardMonthly = findViewById(R.id.plan_card_monthly);
        planCardYearly = findViewById(R.id.plan_card_yearly);
        headerLayout = findViewById(R.id.header_container);
        bodyLayout = findViewById(R.id.body_container);
        decorImageTwo = findViewById(R.id.screen_image_1);
        decorImageOne = findViewById(R.id.screen_image_2);
        titleText = findViewById(R.id.title);
        subtitleText = findViewById(R.id.subtitle);
        privacyText = findViewById(R.id.privacy_policy_text);
        termsText = findViewById(R.id.terms_text);

        cardSlider = findViewById(R.id.cardSlider);
        // Three slider images, each wrapped as an EmotionItem and shown by EmotionAdapter.
        cardItems = new ArrayList<EmotionItem>();
        cardItems.add(new EmotionItem(R.drawable.capybara1));
        cardItems.add(new EmotionItem(R.drawable.capybara2));
        cardItems.add(new EmotionItem(R.drawable.capybara3));
        EmotionAdapter adapter = new EmotionAdapter(cardItems);
        cardSlider.setAdapter(adapter);

        instance = this;

        // Analytics
        Analytics.init(this);
        // "Place" takes whatever value Analytics.place holds when the screen opens.
        Bundle params = new Bundle();
        params.putString("Place", Analytics.place);
        Analytics.tracker.logEvent("PurchaseShown", params);

        closeButton.setOnClickListener(new PurchaseClickListener(this, 0));

        // Load the prices if they are not known yet
        if (BillingHelper.monthlyPrice.isEmpty() || BillingHelper.yearlyPrice.isEmpty()) {
            BillingHelper.loaded = false;
            BillingHelper.init(this);
        } else {
            // The monthly price goes into the title and the yearly price into the subtitle.
            titleText.setText(BillingHelper.monthlyPrice);
            subtitleText.setText(BillingHelper.yearlyPrice);
        }

        // The close button uses 0, so the listener tells the four views apart by 0 to 3.
        planCardMonthly.setOnClickListener(new PurchaseClickListener(this, 1));
        planCardYearly.setOnClickListener(new PurchaseClickListener(this, 2));
        purchaseButton.setOnClickListener(new PurchaseClickListener(this, 3));

        privacyText.setOnClickListener(new LinkClickListener(this, 0));
        termsText.setOnClickListener(new LinkClickListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        // The flag is consumed before the main activity starts, so only the first back press after
        // it is set opens that activity. finish() runs in either case, and super.onBackPressed is
        // never called.
        if (PurchaseState.openMainOnBack) {
            PurchaseState.openMainOnBack = false;
            startActivity(new Intent(this, Act_MainActivity.class));
        }
        finish();
    }

    // Callbacks
    @Override
    public final void onPricesLoaded() {
        // Update the views on the UI thread
        runOnUiThread(new UiStep(8, this));
    }
}
