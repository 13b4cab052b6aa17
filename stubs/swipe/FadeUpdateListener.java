// Stand-in for Material's swipe-dismiss fade update listener (not public in the served library).
package swipe;

import android.animation.ValueAnimator;

public class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DismissController controller;
    public final int kind;

    public FadeUpdateListener(DismissController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (controller.view != null) {
            controller.view.setAlpha((Float) animation.getAnimatedValue());
        }
    }
}
