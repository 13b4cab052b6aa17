// Stand-in for MeowBottomNavigation's delayed cell tasks (library not served by any registry).
package app.future;

import android.graphics.Color;

import com.t.dogtrans.R;

import app.nav.NavItemView;

/** kind 3: clears the background (ripple) of a cell that has become active. */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((NavItemView) target).findCachedView(R.id.cell_background).setBackgroundColor(Color.TRANSPARENT);
                return;
            default:
                return;
        }
    }
}
