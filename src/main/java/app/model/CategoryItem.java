/*
 * Immutable value for one sound-menu row. The fields are final, so changing the title, icon or
 * lock means building a new row.
 */
package app.model;

/**
 * One row of the sound menu: its title, icon and whether it is locked for non-premium users.
 */
public final class CategoryItem {
    public final String title;
    public final int icon;
    public final boolean locked;

    public CategoryItem(String title, int icon, boolean locked) {
        this.title = title;
        this.icon = icon;
        this.locked = locked;
    }
}
