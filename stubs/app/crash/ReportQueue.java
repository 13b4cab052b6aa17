// Stand-in for Firebase Crashlytics' report send queue (sends nothing; not served by any registry).
package app.crash;

import app.reports.CrashReport;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ReportQueue {
    public final Counters counters = new Counters();
    public double ratePerMinute = 10.0;
    public double base = 2.0;
    public final List<CrashReport> pending = new ArrayList<>();

    /** Sending is not possible here; the task completes with the report. */
    public void send(CrashReport report, TaskCompletionSource source) {
        // The task always succeeds here, whereas Crashlytics' queue schedules the report on its
        // transport and fails the task when sending fails.
        pending.remove(report);
        source.trySetResult(report);
    }

    public int pendingCount() {
        return pending.size();
    }

    public static class Counters {
        public Object count = new AtomicInteger();
    }
}
