// Stand-in for androidx.core's view property animator (wraps the served ViewPropertyAnimatorCompat).
package viewcompat;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class ViewAnimator {
    public final ViewPropertyAnimatorCompat animator;
    public Object listener;

    public ViewAnimator(View view) {
        this.animator = ViewCompat.animate(view);
    }

    public ViewAnimator alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public void cancel() {
        animator.cancel();
    }

    public ViewAnimator setListener(Object listener) {
        this.listener = listener;
        return this;
    }
}
