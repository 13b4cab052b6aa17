// Stand-in for a job scheduler's group of running jobs (library internal; not served by any registry).
package scheduling;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class JobGroup {
    public final Object lock = new Object();
    public final LinkedHashSet jobs = new LinkedHashSet();

    /** A snapshot of the jobs, in start order. */
    public ArrayList getJobs() {
        synchronized (lock) {
            return new ArrayList(jobs);
        }
    }
}
