// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import android.app.job.JobParameters;

/** The job service side that is told when a job is done. */
public interface JobHost {
    void finishJob(JobParameters params);
}
