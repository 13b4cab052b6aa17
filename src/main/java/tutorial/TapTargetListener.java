/*
 * Listens to the coach-mark prompt's state changes. Once the prompt is pressed on or beside its
 * target, dismissed or finished, false is written to the tapTarget preference.
 */
package tutorial;

import app.settings.AppSettings;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Home screen coach mark: once the user has tapped or dismissed it, the "tapTarget" flag is
 * cleared so it is not shown again.
 */
public final class TapTargetListener implements MaterialTapTargetPrompt.PromptStateChangeListener {

    @Override
    public void onPromptStateChanged(MaterialTapTargetPrompt prompt, int state) {
        if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED
                || state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED
                || state == MaterialTapTargetPrompt.STATE_DISMISSED
                || state == MaterialTapTargetPrompt.STATE_FINISHED) {
            // apply writes the preference asynchronously. Later state events from the same prompt
            // repeat the identical write, which changes nothing.
            AppSettings.preferences.edit().putBoolean("tapTarget", false).apply();
        }
    }
}
