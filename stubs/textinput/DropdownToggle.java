// Stand-in for a text field dropdown end-icon delegate (library internal; not served by any registry).
package textinput;

import android.widget.AutoCompleteTextView;

public class DropdownToggle extends IconToggle {
    public AutoCompleteTextView textView;
    public boolean popupShown;
}
