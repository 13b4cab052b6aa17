// Stand-in for MeowBottomNavigation's cell animation listener (library not served by any registry).
package app.nav;

import android.animation.ValueAnimator;

/** Feeds the animation fraction to the cell: rising when selecting, falling when deselecting. */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavItemView cell;
    public final boolean active;

    public ProgressUpdateListener(NavItemView cell, boolean active) {
        this.cell = cell;
        this.active = active;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = animation.getAnimatedFraction();
        cell.setProgress(active ? f : 1f - f);
    }
}
