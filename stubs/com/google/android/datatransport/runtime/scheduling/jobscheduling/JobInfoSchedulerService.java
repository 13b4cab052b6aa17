// Stand-in for the data transport runtime's job service (not served by any registry).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int Q;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Returns false without starting any upload, so the system treats the job as already
        // finished; the runtime's real service starts an upload and returns true.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
