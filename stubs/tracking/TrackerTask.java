// Stand-in for the ad SDK's event send task (no network: the payload is kept in memory; not served by any registry).
package tracking;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TrackerTask implements Runnable {
    /** Payloads "sent" so far. */
    public static final List<String> sent = new CopyOnWriteArrayList<>();
    public final ObjectBundle tracker;
    public final int kind;
    public final String payload;

    public TrackerTask(ObjectBundle tracker, int kind, String payload) {
        this.tracker = tracker;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        sent.add(payload);
    }
}
