// Stand-in for a job scheduler's running job (library internal; not served by any registry).
package work;

import scheduling.JobGroup;

public class Job {
    public JobGroup group;
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
