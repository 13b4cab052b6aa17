// Stand-in for appcompat's AppCompatDelegate.Api33Impl (package-private in the served class).
package compat;

import android.app.LocaleManager;
import android.os.LocaleList;

public class LocaleListCompatHelper {
    public static LocaleList getLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
