// Stand-in for a text field end-icon delegate (library internal; not served by any registry).
package textinput;

public class IconToggle {
    public boolean iconChecked;

    public void animateIcon(boolean checked) {
        iconChecked = checked;
    }
}
