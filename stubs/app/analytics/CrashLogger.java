// Stand-in for Firebase Crashlytics' analytics event logger (not served by any registry).
package app.analytics;

import android.os.Bundle;

public interface CrashLogger {
    void logCrashEvent(Bundle crashEventData);
}
