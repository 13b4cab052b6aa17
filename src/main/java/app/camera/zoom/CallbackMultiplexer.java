/*
 * Fans ViewPager2 page events out according to mode, which is fixed at construction and decides
 * how the Object in callbacks is cast on every event. Mode 0 invokes a Kotlin Function0 on
 * selection and drops scroll events. Mode 1 forwards all three events to each callback in an
 * ArrayList. Any other mode only writes the selected position into a PagerHost.
 */
package app.camera.zoom;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;

import pager.PagerHost;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Page callback with three modes.
 * <ul>
 *   <li>mode 0: runs an {@link Action} when a page is selected</li>
 *   <li>mode 1 (default): forwards every event to a list of callbacks</li>
 *   <li>mode 2: stores the selected page in a {@link PagerHost}</li>
 * </ul>
 */
public final class CallbackMultiplexer extends ViewPager2.OnPageChangeCallback {

    /**
     * Every handler switches on this value, so 0, 1 and any other value pick the three behaviours,
     * and the mode can't change after construction.
     */
    public final int mode;
    /**
     * Typed as Object and cast per event: Function0 in mode 0, ArrayList of OnPageChangeCallback
     * in mode 1, PagerHost otherwise; a mismatched object fails with ClassCastException only when
     * the first event arrives, not here.
     */
    public final Object callbacks;

    /** Default constructor — list of callbacks with capacity 3 (mode 1). */
    public CallbackMultiplexer() {
        this.mode = 1;
        // Capacity 3 is only a starting size; the ArrayList grows past it.
        this.callbacks = new ArrayList<ViewPager2.OnPageChangeCallback>(3);
    }

    public CallbackMultiplexer(int mode, Object callbacks) {
        this.mode = mode;
        this.callbacks = callbacks;
    }

    private void ignoreScroll(int position, float offset, int offsetPixels) {}

    private void ignoreFrame(int state) {}

    @Override
    public final void onPageSelected(int position) {
        switch (mode) {
            case 0: {
                ((Function0) callbacks).invoke();
                return;
            }
            case 1: {
                // When the list changes structurally while it is being iterated, ArrayList's
                // iterator can throw ConcurrentModificationException; it is rethrown as
                // IllegalStateException with the original kept as the cause.
                try {
                    for (ViewPager2.OnPageChangeCallback listener : (ArrayList<ViewPager2.OnPageChangeCallback>) this.callbacks) {
                        listener.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks"
                            + " is not supported", exception);
                }
            }
            // Any mode other than 0 and 1 lands here, not just 2; the position is stored and
            // nothing else happens.
            default: {
                ((PagerHost) this.callbacks).currentItem = position;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (mode) {
            case 0: {
                // Mode 0 reacts only to selection, so scroll-state changes are dropped.
                break;
            }
            case 1: {
                try {
                    for (ViewPager2.OnPageChangeCallback listener : (ArrayList<ViewPager2.OnPageChangeCallback>) this.callbacks) {
                        listener.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks"
                            + " is not supported", e);
                }
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Scroll offsets reach listeners only in mode 1; modes 0 and any other value ignore them.
        switch (mode) {
            case 0: {
                break;
            }
            case 1: {
                try {
                    for (ViewPager2.OnPageChangeCallback listener : (ArrayList<ViewPager2.OnPageChangeCallback>) this.callbacks) {
                        listener.onPageScrolled(position, offset, offsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks"
                            + " is not supported", e);
                }
            }
            default: {
                break;
            }
        }
    }
}
