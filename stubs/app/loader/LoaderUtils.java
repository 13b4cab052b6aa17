// Stand-in for androidx profileinstaller internals (ProfileVersion tables and the 4-argument writeProfile are package-private there).
package app.loader;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;
import java.util.concurrent.Executor;

public class LoaderUtils {
    /** Baseline-profile format versions, by the first API level that reads them. */
    public static final byte[] sdk31Data = {'0', '1', '5', 0};
    public static final byte[] sdk28Data = {'0', '1', '0', 0};
    public static final byte[] sdk27Data = {'0', '0', '9', 0};
    public static final byte[] sdk26Data = {'0', '0', '5', 0};
    public static final byte[] sdk24Data = {'0', '0', '1', 0};

    /** Hears nothing. */
    public static final ProfileInstaller.DiagnosticsCallback defaultCallback = new ProfileInstaller.DiagnosticsCallback() {
        @Override
        public void onDiagnosticReceived(int code, Object data) {
        }

        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    /** Writes the app's baseline profile through the served profile installer. */
    public static void load(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callback, boolean force) {
        // force is ignored; androidx's four-argument writeProfile, given true, writes again even
        // when this install already has a profile.
        ProfileInstaller.writeProfile(context, executor, callback);
    }
}
