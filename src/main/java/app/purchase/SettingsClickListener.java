/*
 * Handles taps in the settings screen's language dialog, with the action fixed at construction.
 * Flag taps (0 and 3 to 10, with any other value meaning French) hide every flag, show the chosen
 * one and record its language code in settings.selectedLanguage; nothing is applied yet. Action 1
 * closes the dialog. Action 2 applies the recorded code as the app locale, marks a language change
 * pending on the main activity, and recreates the settings screen so it reloads in that language.
 */
package app.purchase;

import app.util2.AppUtils;

import com.t.dogtrans.Activity.Act_MainActivity;
import com.t.dogtrans.Activity.Act_Settings;

public final class SettingsClickListener implements android.view.View.OnClickListener {

    /**
     * Unlisted values fall to the default branch, so any number above 10 or below 0 selects
     * French.
     */
    public final int action;
    public final Act_Settings settings;

    public SettingsClickListener(Act_Settings settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                // Italian flag selection
                Act_Settings.hideAllFlags(settings);
                Act_Settings.showFlag(settings, settings.italianFlag);
                settings.selectedLanguage = "it";
                return;

            case 1:
                // Close language dialog
                settings.languageDialog.dismiss();
                return;

            case 2:
                // Confirm language change
                AppUtils.setAppLocale(settings, settings.selectedLanguage);
                // The flag is static, so it is shared with Act_MainActivity whatever instance is
                // running.
                Act_MainActivity.languageChangePending = true;
                // The dialog is closed before recreate() so it is not left attached to the
                // activity being torn down.
                settings.languageDialog.dismiss();
                settings.recreate();
                return;

            case 3:
                // English flag selection
                Act_Settings.hideAllFlags(settings);
                Act_Settings.showFlag(settings, settings.englishFlag);
                settings.selectedLanguage = "en";
                return;

            case 4:
                // Hindi flag selection
                Act_Settings.hideAllFlags(settings);
                Act_Settings.showFlag(settings, settings.hindiFlag);
                settings.selectedLanguage = "hi";
                return;

            case 5:
                // Japanese flag selection
                Act_Settings.hideAllFlags(settings);
                Act_Settings.showFlag(settings, settings.japaneseFlag);
                settings.selectedLanguage = "ja";
                return;

            case 6:
                // Spanish flag selection
                Act_Settings.hideAllFlags(settings);
                Act_Settings.showFlag(settings, settings.spanishFlag);
                settings.selectedLanguage = "es";
                return;

            case 7:
                // Russian flag selection
                Act_Settings.hideAllFlags(settings);
                Act_Settings.showFlag(settings, settings.russianFlag);
                settings.selectedLanguage = "ru";
                return;

            case 8:
                // Portuguese flag selection
                Act_Settings.hideAllFlags(settings);
                Act_Settings.showFlag(settings, settings.portugueseFlag);
                settings.selectedLanguage = "pt";
                return;

            case 9:
                // Thai flag selection
                Act_Settings.hideAllFlags(settings);
                Act_Settings.showFlag(settings, settings.thaiFlag);
                settings.selectedLanguage = "th";
                return;

            case 10:
                // Vietnamese flag selection
                Act_Settings.hideAllFlags(settings);
                Act_Settings.showFlag(settings, settings.vietnameseFlag);
                settings.selectedLanguage = "vi";
                return;

            default:
                // French flag selection
                Act_Settings.hideAllFlags(settings);
                Act_Settings.showFlag(settings, settings.frenchFlag);
                settings.selectedLanguage = "fr";
                return;
        }
    }

}
