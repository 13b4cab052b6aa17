/*
 * Static, process-wide store of the offered language codes, plus a flag that starts out true for
 * the splash.
 */
package app.lang;

import java.util.ArrayList;

/**
 * Language codes the app offers, and whether the splash is on screen.
 */
public final class SupportedLanguages {
    public static final ArrayList<String> codes = new ArrayList<>();
    public static boolean splashShowing = true;

    private SupportedLanguages() {
    }
}
