// Stand-in for Material's swipe-dismiss fade end listener (not public in the served library).
package swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class FadeEndListener extends AnimatorListenerAdapter {
    public final DismissController controller;
    public final int kind;

    public FadeEndListener(DismissController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        controller.animator = null;
    }
}
