// Stand-in for a library's job runner (not served by any registry).
package jobs;

import jobdata.JobRequest;

public class JobRunner {
    public static void execute(JobRunner runner, JobRequest request) {
        if (request.work != null) request.work.run();
    }
}
