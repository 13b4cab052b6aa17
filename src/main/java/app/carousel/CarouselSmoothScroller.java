package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import app.recycler.ScrollAction;
import app.recycler.SmoothScroller;
import app.recycler.SnapHelper;

/**
 * Only kind 0 and kind 1 change behavior. Every other kind uses the base scroller throughout.
 */
public final class CarouselSmoothScroller extends SmoothScroller {

    private final int kind;

    private final Object owner;

    public CarouselSmoothScroller(
            Object owner, Context context, int type) {
        super(context);
        this.kind = type;
        this.owner = owner;
    }

    @Override
    public int offsetToView(View targetView, int snapPreference) {
        switch (kind) {
            case 0:
                // The carousel variant always fails here
                throw null;
            default:
                return super.offsetToView(targetView, snapPreference);
        }
    }

    @Override
    public float speedPerPixel(DisplayMetrics displayMetrics) {
        switch (kind) {
            case 1:
                // Gives milliseconds per pixel that shrink with density. At 420 dpi this is about
                // 0.238 ms/px.
                return (float) 100 / displayMetrics.densityDpi;
            default:
                return super.speedPerPixel(displayMetrics);
        }
    }

    @Override
    public int scrollDuration(int dx) {
        switch (kind) {
            case 1:
                // Capped at 100 ms however far the scroll is.
                return Math.min(100, super.scrollDuration(dx));
            default:
                return super.scrollDuration(dx);
        }
    }

    @Override
    public PointF scrollVector(int targetPosition) {
        switch (kind) {
            case 0:
                // Kind 0 provides no direction toward the target.
                return null;
            default:
                return super.scrollVector(targetPosition);
        }
    }

    @Override
    public void onTargetFound(View targetView, ScrollAction action) {
        switch (kind) {
            // Kind 1 requires the owner to be a SnapHelper. Any other owner makes the cast throw.
            case 1:
            SnapHelper helper = (SnapHelper) owner;
            // Calculate distances needed to scroll
            final int[] snapDistances = helper.distanceToSnap(helper.recyclerView.getLayoutManager(), targetView);
            final int dx = snapDistances[0];
            final int dy = snapDistances[1];
            // The base duration is stretched and rounded up. For example, 100 ms / 0.3356 becomes
            // 298 ms.
            final int time = (int) Math.ceil(scrollDuration(Math.max(Math.abs(dx), Math.abs(dy))) /
                    0.3356);
            // A non-positive time leaves the action untouched.
            if (time > 0) {
                action.dx = dx;
                action.dy = dy;
                action.duration = time;
                action.interpolator = decelerateInterpolator;
                action.changed = true;
            }
                return;
            default:
                super.onTargetFound(targetView, action);
                return;
        }
    }
}
