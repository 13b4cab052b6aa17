/*
 * A dismiss listener that branches on kind. For kind 1 it casts target to Act_Settings and reloads
 * that screen's selectedLanguage from the saved preferences. Every other kind returns with no
 * effect.
 */
package androidx.fragment.app;

import android.content.DialogInterface;

import app.settings.AppSettings;

import com.t.dogtrans.Activity.Act_Settings;

/**
 * The app's dialog dismiss steps, one per kind. Kind 1: the language dialog closed, so a choice
 * that was not applied is dropped and the saved language is the selection again.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 1: {
                // For kind 1, target must be an Act_Settings, or this cast throws
                // ClassCastException.
                Act_Settings settings = (Act_Settings) target;
                // When AppSettings.prefs is null, selectedLanguage keeps its current value. When
                // the key was never saved, it falls back to "en".
                if (AppSettings.prefs != null) {
                    settings.selectedLanguage = AppSettings.prefs.getString("Selected.Language", "en");
                }
                return;
            }
            default:
                return;
        }
    }
}
