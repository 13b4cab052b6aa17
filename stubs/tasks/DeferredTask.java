// Stand-in for appcompat's package-private submenu hover runnable (not public in the served library).
package tasks;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import menu.CascadingMenuInfo;

public class DeferredTask implements Runnable {
    public final Object owner;
    public final CascadingMenuInfo nextInfo;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public DeferredTask(Object owner, CascadingMenuInfo nextInfo, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Opens the hovered item's submenu when it has one.
        if (item != null && item.hasSubMenu() && menu != null) {
            // This ignores nextInfo and never checks isEnabled, whereas appcompat first closes the
            // open submenu and skips disabled items.
            menu.performItemAction(item, 4);
        }
    }
}
