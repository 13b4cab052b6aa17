// Stand-in for the crash reporter's analytics event logger interface (not served by any registry).
package widgets;

import android.os.Bundle;

public interface EventPayload {
    void logCrashEvent(Bundle bundle);
}
