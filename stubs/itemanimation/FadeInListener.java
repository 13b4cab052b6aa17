// Stand-in for a list item animator's fade-in end listener (library internal; not served by any registry).
package itemanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class FadeInListener extends AnimatorListenerAdapter {
    private final FadeAnimator animator;
    private final RecyclerView.ViewHolder item;
    private final View view;
    private final ViewPropertyAnimator animation;

    public FadeInListener(FadeAnimator animator, RecyclerView.ViewHolder item, View view, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.item = item;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator a) {
        view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        animator.runningAdds.remove(item);
    }
}
