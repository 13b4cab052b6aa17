// Stand-in for the ad SDK's banner layout (a plain placeholder view; not served by any registry).
package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.View;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.runtime.BannerAdListener;

public class IronSourceBannerLayout extends FrameLayout {
    /** The banner's current ad view. */
    public View adView;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    /** Hears the banner's load result. */
    public BannerAdListener listener;

    public void setBannerListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /** Puts the plain placeholder (the word "Ad") in the banner. */
    public void showPlaceholder() {
        if (adView != null) return;
        TextView word = new TextView(getContext());
        word.setText("Ad");
        word.setGravity(Gravity.CENTER);
        word.setTextColor(Color.DKGRAY);
        word.setBackgroundColor(Color.LTGRAY);
        adView = word;
        addView(word, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
