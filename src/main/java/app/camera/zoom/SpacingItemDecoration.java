/*
 * Gives each pager item equal margins on both sides along the pager's scroll axis, reading the
 * orientation again on every offset query.
 */
package app.camera.zoom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderViewPager;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final CardSliderViewPager pager;
    public final float spacing;

    public SpacingItemDecoration(CardSliderViewPager pager, float spacing) {
        this.pager = pager;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // A horizontal pager spaces items left and right, a vertical one top and bottom.
        if (this.pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            // Each item gets half the spacing per side, so two neighbours add up to the full gap;
            // with spacing 15, (int) 7.5 truncates to 7 per side, a 14-pixel gap.
            rect.left = (int)(this.spacing / 2);
            rect.right = (int)(this.spacing / 2);
            rect.top = 0;
            rect.bottom = 0;
        } else {
            rect.top = (int)(this.spacing / 2);
            rect.bottom = (int)(this.spacing / 2);
            rect.left = 0;
            rect.right = 0;
        }

    }
}
