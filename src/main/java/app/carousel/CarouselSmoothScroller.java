/*
 * LinearSmoothScroller whose behaviour is chosen by kind. Kind 1 snaps: it slows the per-pixel
 * speed, caps the base scroll time, and on finding the target asks the SnapHelper passed as owner
 * for the remaining distance. Kind 0 overrides two methods. Other values keep the default
 * LinearSmoothScroller behaviour.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public final class CarouselSmoothScroller extends LinearSmoothScroller {

    private final int kind;

    /**
     * Read only for kind 1, where it must be a SnapHelper or the cast throws.
     */
    private final Object owner;

    public CarouselSmoothScroller(
            Object owner, Context context, int type) {
        super(context);
        this.kind = type;
        this.owner = owner;
    }

    @Override
    public int calculateDxToMakeVisible(View targetView, int snapPreference) {
        switch (kind) {
            case 0:
                // The carousel variant always fails here
                throw null;
            default:
                return super.calculateDxToMakeVisible(targetView, snapPreference);
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (kind) {
            case 1:
                // 100 ms per inch of travel: at 420 dpi each pixel takes about 0.238 ms.
                return (float) 100 / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public int calculateTimeForScrolling(int dx) {
        switch (kind) {
            case 1:
                // The default time is the distance times the speed above, rounded up, then capped
                // at 100 ms. For example, 300 px gives 72 ms, while 1000 px would give 238 ms and
                // is capped to 100.
                return Math.min(100, super.calculateTimeForScrolling(dx));
            default:
                return super.calculateTimeForScrolling(dx);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        switch (kind) {
            case 0:
                return null;
            default:
                return super.computeScrollVectorForPosition(targetPosition);
        }
    }

    @Override
    public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        switch (kind) {
            case 1:
            SnapHelper helper = (SnapHelper) owner;
            // Calculate distances needed to scroll
            final int[] snapDistances = helper.calculateDistanceToFinalSnap(getLayoutManager(), targetView);
            // Index 0 is the horizontal distance from the target to its snap point, index 1 the
            // vertical one.
            final int dx = snapDistances[0];
            final int dy = snapDistances[1];
            // The larger axis distance sets the base time, and dividing by 0.3356 stretches it
            // about threefold. A capped 100 ms becomes ceil(297.97), which is 298 ms.
            final int time = (int) Math.ceil(calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))) /
                    0.3356);
            // Time is 0 only when both distances are 0, meaning the target already sits at the
            // snap point, so no action is set.
            if (time > 0) {
                action.update(dx, dy, time, mDecelerateInterpolator);
            }
                // Returning here skips the default snap-preference handling in
                // super.onTargetFound.
                return;
            default:
                super.onTargetFound(targetView, state, action);
                return;
        }
    }
}
