/*
 * StartupState.start calls this on the main thread once the splash delay has passed.
 */
package app.lang;

/**
 * Told when startup has finished preparing the language list.
 */
public interface LanguageReadyListener {
    void onLanguagesReady();
}
