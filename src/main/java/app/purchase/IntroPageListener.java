/*
 * Keeps the intro's buttons in step with the pager. On each page selection it sets the next
 * button's label and the skip button's visibility by checking whether the page is the last slide.
 */
package app.purchase;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.t.dogtrans.Activity.Act_App_Intro;
import com.t.dogtrans.R;

public final class IntroPageListener implements ViewPager.OnPageChangeListener {
    public final Act_App_Intro activity;

    public IntroPageListener(Act_App_Intro activity) {
        this.activity = activity;
    }

    // Called with the newly selected page; on the last slide the skip button is hidden.
    @Override
    public final void onPageSelected(final int position) {
        final Act_App_Intro activity = this.activity;
        // Both branches set both buttons, so going back from the last slide restores the next
        // label and shows skip again.
        if (position == activity.slides.length - 1) {
            // Only the last slide shows the get-started label. Every earlier slide shows the next
            // label.
            activity.nextButton.setText(R.string.intro_get_started);
            activity.skipButton.setVisibility(View.GONE);
        } else {
            activity.nextButton.setText(R.string.intro_next);
            activity.skipButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
