// Stand-in for emoji2's EditText helper (library internal; not served).
package app.edit;

import android.widget.EditText;

public class EditTextWrapper {
    public final EditText editText;

    public EditTextWrapper(EditText editText) {
        this.editText = editText;
    }
}
