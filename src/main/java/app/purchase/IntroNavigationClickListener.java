/*
 * Handles clicks on the intro screen's buttons. Kind 0 moves the pager to the next slide, or
 * finishes the intro when there is no next slide. Any other kind finishes the intro at once.
 */
package app.purchase;

import android.view.View;

import com.t.dogtrans.Activity.Act_App_Intro;

public final class IntroNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Act_App_Intro intro;

    public IntroNavigationClickListener(Act_App_Intro activity, int kind) {
        this.kind = kind;
        this.intro = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                final Act_App_Intro activity = intro;
                final int next = activity.pager.getCurrentItem() + 1;
                final int slideLength = activity.slides.length;
                // With 3 slides, a click on item 1 moves to item 2. A click on item 2 gives next =
                // 3, which is not below 3, so the intro finishes.
                if (next < slideLength) {
                    activity.pager.setCurrentItem(next);
                } else {
                    Act_App_Intro.finishIntro(activity);
                }
                break;
            }

            default: {
                final Act_App_Intro activity = intro;
                Act_App_Intro.finishIntro(activity);
                break;
            }
        }
    }
}
