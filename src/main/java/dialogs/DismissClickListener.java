/*
 * A dialog button handler that dismisses whatever dialog it is attached to, whichever button was
 * pressed.
 */
package dialogs;

import android.content.DialogInterface;

/**
 * Dialog button listener that closes the dialog. kind is kept for the callers that pass one; every
 * kind dismisses.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so the positive, negative and neutral buttons all close
        // the dialog.
        dialog.dismiss();
    }
}
