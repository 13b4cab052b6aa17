/*
 * Immutable value for one sound-grid cell. All five fields are final and set once by the
 * constructor, so a different lock state needs a new item.
 */
package app.model;

/**
 * One animal of the sound grid: icon, clip, icon shown while selected, name, and lock state.
 */
public final class AnimalItem {
    public final int icon;
    public final int sound;
    public final int selectedIcon;
    public final String name;
    public final boolean locked;

    public AnimalItem(int icon, int sound, int selectedIcon, String name, boolean locked) {
        this.icon = icon;
        this.sound = sound;
        this.selectedIcon = selectedIcon;
        this.name = name;
        this.locked = locked;
    }
}
