// Stand-in for the ad SDK's event reporter (not served by any registry); events stay in memory.
package reporting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventReporter {
    public static final List<Object[]> reported = new ArrayList<>();

    public static synchronized void report(Object event, Map params) {
        reported.add(new Object[] {event, params});
    }
}
