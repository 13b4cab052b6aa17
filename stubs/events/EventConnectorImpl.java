// Stand-in for Firebase's analytics connector (keeps logged events in memory; not served by any registry).
package events;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventConnectorImpl implements EventConnector {
    public final List<String> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        events.add(origin + ":" + name);
    }
}
