// Stand-in for the ad SDK's event tracker (keeps events in memory; not served by any registry).
package events;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import tracking.TrackedEvent;

public class EventTracker {
    public boolean trackingEnabled = true, triggered, canSend;
    public Object sessionId;
    public Context context;
    public int[] offlineEvents, optOutEvents, optInEvents, triggerEvents;
    public Set<Integer> defaultOfflineEvents = new HashSet<>();
    public Map genericParams = new HashMap();
    public final Log logger = new Log();
    public ArrayList<TrackedEvent> pendingEvents = new ArrayList<>();
    public int eventCount, maxEventCount = 100, batchSize = 10;
    public Object eventsStorage;

    public static boolean containsEvent(int[] ids, int id) {
        for (int i : ids) if (i == id) return true;
        return false;
    }

    public static void addField(EventTracker tracker, TrackedEvent event, String key) {
    }

    public int getSessionDepth(TrackedEvent event) { return eventCount + 1; }

    public String getPlacement(int eventId) { return null; }

    public boolean shouldAddPlacement(TrackedEvent event) { return false; }

    public boolean isTriggerEvent(TrackedEvent event) { return false; }

    public void storeEvents() { }

    public void sendEvents() { pendingEvents.clear(); eventCount = 0; }

    /** The tracker's log sink. */
    public static class Log {
        public void log(int tag, int level, String message) { }
    }
}
