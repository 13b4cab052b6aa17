/*
 * Reacts to state changes of a coach-mark prompt by kind, and writes a preference once the user is
 * done with the prompt. Other kinds and states are ignored.
 */
package callbacks;

import app.settings.AppSettings;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Coach-mark callbacks, chosen by kind. 13: the speech screen's dog-icon prompt; once tapped or
 * dismissed, "tapTargetVoice" is cleared so it is not shown again.
 */
public final class TapTargetCallback implements MaterialTapTargetPrompt.PromptStateChangeListener {
    public final int kind;
    public final Object owner;

    public TapTargetCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
        switch (this.kind) {
            case 13:
                // Covers every way the prompt can end: a tap on or off the target, a dismissal, or
                // completion. Any other state falls through without a write.
                if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED
                        || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED
                        || state == MaterialTapTargetPrompt.STATE_DISMISSED
                        || state == MaterialTapTargetPrompt.STATE_FINISHED) {
                    // AppSettings must have been constructed first, because preferences is read
                    // here without a null check.
                    AppSettings.preferences.edit().putBoolean("tapTargetVoice", false).apply();
                }
                return;
            default:
                return;
        }
    }
}
