// Stand-in for appcompat's AppLocalesStorageHelper (package-private in the served library).
package support;

import android.content.Context;
import java.io.FileInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {
    static final String FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    /** The locale tags appcompat stored for the app, or "" when none are stored. */
    public static String getLocaleTags(Context context) {
        try (FileInputStream in = context.openFileInput(FILE)) {
            Matcher m = Pattern.compile("application_locales=\"([^\"]*)\"").matcher(new String(in.readAllBytes(), "UTF-8"));
            return m.find() ? m.group(1) : "";
        } catch (Exception e) {
            return "";
        }
    }
}
