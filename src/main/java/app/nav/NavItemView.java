/*
 * Bottom-navigation cell built on RelativeLayout. Child views are found by id through a lazy
 * cache. The label and circle setters store their value and touch the count view only once
 * initialized is true. animateSelection runs a 0 to 1 animator whose frames go to a
 * ProgressUpdateListener built with this view and the target state. setProgress turns a progress
 * value into the positions of the background and ring, the icon colour, and the ring's elevation.
 * onMeasure reapplies the current progress because the ring's position depends on the measured
 * size.
 */
package app.nav;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.etebarian.meowbottomnavigation.CellImageView;
import com.t.dogtrans.R;

import java.util.HashMap;

import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.future.DeferredTask;

import app.math.MathUtils;

import app.util.Dimensions;


public final class NavItemView extends RelativeLayout {

    public boolean active;
    public int activeColor;

    public long animationDuration;

    public int circleColor;
    public int iconTint;
    public int inactiveColor;
    public boolean initialized;

    public String label;
    public int labelColor;
    public int labelMargin;
    public Typeface labelTypeface;

    public int ringColor;
    public int rippleColor;

    public SelectionListener selectionListener;

    /**
     * Maps a view id (boxed to Integer) to its view; the map is created on the first lookup.
     */
    public HashMap viewCache;

    public float progress;
    public boolean mirrored;

    public NavItemView(Context context) {
        super(context);
    }

    /**
     * A miss calls findViewById and caches the result. A null result is cached too, and since get
     * returns null either way, the next call searches again.
     */
    public final View findCachedView(int id) {
        if (viewCache == null) viewCache = new HashMap();
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public final void animateSelection(boolean active, boolean animate) {
        // Activating uses animationDuration; deactivating always takes 250 ms.
        long duration = active ? animationDuration : 250L;

        ValueAnimator selectionAnimator = ValueAnimator.ofFloat(0f, 1f);
        // Activation waits a quarter of its duration, so 400 ms gives a 100 ms delay. Deactivation
        // starts at once.
        selectionAnimator.setStartDelay(active ? duration / 4 : 0);
        // Without animation the run lasts 1 ms, so values still reach the listener rather than
        // being skipped.
        selectionAnimator.setDuration(!animate ? 1 : duration);

        selectionAnimator.setInterpolator(new FastOutSlowInInterpolator());
        selectionAnimator.addUpdateListener(new ProgressUpdateListener(this, active));
        selectionAnimator.start();
    }

    public final void setLabel(String label) {
        this.label = label;
        // Before initialized is true, the label is only stored in the field.
        if (initialized) {
            // The literal "empty" clears and hides the count view. INVISIBLE keeps its space in
            // the layout.
            if (label != null && label.equals("empty")) {
                ((TextView) findCachedView(R.id.cell_count)).setText("");
                findCachedView(R.id.cell_count).setVisibility(View.INVISIBLE);
            } else {
                // The shortened text is computed but not used
                if (this.label != null && this.label.length() >= 3)
                    this.label.substring(0, 1);
                ((TextView) findCachedView(R.id.cell_count)).setText(this.label);
                findCachedView(R.id.cell_count).setVisibility(View.VISIBLE);
                // An empty label is shown at half size. A null label, or any non-empty one, is
                // shown at full size.
                float scale = this.label != null && this.label.length() == 0 ? 0.5f :
                        1;
                findCachedView(R.id.cell_count).setScaleX(scale);
                findCachedView(R.id.cell_count).setScaleY(scale);

            }
        }

    }

    public final void setCircleColor(int color) {
        circleColor = color;
        if (initialized) {
            // A new oval drawable filled with circleColor becomes the count view's background on
            // each call.
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(circleColor);
            shape.setShape(GradientDrawable.OVAL);
            View labelView = findCachedView(R.id.cell_count);
            ViewCompat.setBackground(labelView, shape);
        }
    }

    public final void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        if (initialized) {
            ((TextView) findCachedView(R.id.cell_count)).setTextColor(this.labelColor);
        }
    }

    public final void setLabelTypeface(Typeface typeface) {
        labelTypeface = typeface;
        // A null typeface is stored but not applied, so the view keeps its current typeface.
        if (initialized && typeface != null) {
            ((TextView) findCachedView(R.id.cell_count)).setTypeface(labelTypeface);
        }
    }

    public final void setActive(boolean active) {
        this.active = active;
        GradientDrawable circle = new GradientDrawable();
        circle.setColor(ringColor);
        circle.setShape(GradientDrawable.OVAL);

        // An inactive cell gets a ripple in rippleColor, bounded by an oval mask in ringColor.
        if (!active) {
            findCachedView(R.id.cell_background).setBackground(
                    new RippleDrawable(
                            ColorStateList.valueOf(rippleColor),
                            null,
                            circle
                    )
            );
        } else {
            // An active cell sets no ripple here; it posts a DeferredTask, built with 3 and this
            // view, to run 200 ms later.
            findCachedView(R.id.cell_background).postDelayed(new DeferredTask(3, this), 200L);
        }
    }

    public final void setProgress(float progress) {
        this.progress = progress;

        // Background y moves from 16 dp (−2 plus 18) at progress 0 to −2 dp at progress 1, so
        // progress 0.5 gives 7 dp, in pixels. The icon then takes activeColor only at exactly 1.0;
        // even 0.99 keeps inactiveColor.
        findCachedView(R.id.cell_background).setY((((Dimensions.dpToPx(getContext(), -2)) + (Dimensions.dpToPx(getContext(), 18)) * (1 - this.progress))));

        ((CellImageView) findCachedView(R.id.cell_icon)).setColor(this.progress == 1.0f ? activeColor : inactiveColor);

        float scale = MathUtils.interpolate(
                1f,
                this.progress,
                -0.2f,
                1f
        );

        findCachedView(R.id.cell_icon).setScaleX(scale);
        findCachedView(R.id.cell_icon).setScaleY(scale);


        // A new ring drawable in ringColor is built on every progress update.
        GradientDrawable circle = new GradientDrawable();
        circle.setColor(ringColor);
        circle.setShape(GradientDrawable.OVAL);
        View ringView = findCachedView(R.id.cell_ring);
        ViewCompat.setBackground(ringView, circle);

        // Elevation stays 0 up to progress 0.7, then equals 4 dp times progress. Just above 0.7 it
        // jumps to about 2.8 dp; at 1.0 on a density-2 screen it is 8 px.
        ViewCompat.setElevation(findCachedView(R.id.cell_ring), (
                (this.progress > 0.7f) ?
                        (4 * this.progress) * getContext().getResources().getDisplayMetrics().density :
                        0));
        int

        //noinspection SuspiciousNameCombination
        x = (Dimensions.dpToPx(getContext() , 24));

        // The centred x is (measured width − 48 dp) / 2. The ring starts 24 dp right of it, or
        // left when mirrored, and reaches it at progress 1. For a 120 dp width at progress 0.5: 36
        // + 12 = 48 dp.
        findCachedView(R.id.cell_ring).setX((mirrored ? (x * (1 - this.progress)) * -1 : x * (1 - this.progress)) + ((getMeasuredWidth() - (Dimensions.dpToPx(getContext(), 48))) / 2f));
        // Ring y goes from the full measured height plus 6 dp at progress 0, which is below the
        // cell, to 6 dp at progress 1.
        findCachedView(R.id.cell_ring).setY(
                (
                        getMeasuredHeight() * (1 - this.progress))

                        + Dimensions.dpToPx(getContext(), 6));
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Ring x and y use the measured width and height, which are 0 before the first measure.
        // Reapplying progress here recomputes them with real sizes.
        setProgress(progress);
    }
}
