// Stand-in for appcompat's AppCompatDelegate.Api24Impl (package-private in the served class).
package compat;

import android.os.LocaleList;

public class LocaleStringHelper {
    public static LocaleList forLanguageTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
