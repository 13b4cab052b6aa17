// Stand-in for the CardSliderViewPager widget of com.github.islamkhsh:cardslider (not served by any registry).
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import recycler.CardAdapter;

/**
 * A horizontal pager of cards: a ViewPager2 that fills this frame.
 */
public class CardSliderViewPager extends FrameLayout {
    private final ViewPager2 pager;
    private CardAdapter adapter;

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(CardAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
    }

    public CardAdapter getAdapter() {
        return adapter;
    }

    /** ViewPager2.ORIENTATION_HORIZONTAL (0) or ORIENTATION_VERTICAL (1). */
    public int getOrientation() {
        return pager.getOrientation();
    }

    /** Moves to the next card, from the last one back to the first. */
    public void b() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 0) {
            int next = (pager.getCurrentItem() + 1) % count;
            pager.setCurrentItem(next, next != 0);
        }
    }
}
