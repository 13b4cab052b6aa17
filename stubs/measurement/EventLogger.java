// Stand-in for the Firebase measurement event logger interface (not served by any registry).
package measurement;

import android.os.Bundle;

public interface EventLogger {
    void logAppEvent(String eventName, Bundle params);
}
