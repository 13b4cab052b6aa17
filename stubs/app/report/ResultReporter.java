// Stand-in for the ad SDK's controller result sender (not served by any registry); results stay in memory.
package app.report;

import java.util.ArrayList;
import java.util.List;

public final class ResultReporter {
    public static int mode;
    public static final List<String> sent = new ArrayList<>();

    public static synchronized void sendResult(Object owner, String payload, boolean success, Object callback, Object extra) {
        sent.add((success ? "success:" : "fail:") + payload);
    }
}
