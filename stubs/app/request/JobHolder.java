// Stand-in for the HTTP client's request data: its parent job (ktor; not served by any registry).
package app.request;

import kotlinx.coroutines.Job;

public class JobHolder {
    public final Job parentJob;

    public JobHolder(Job parentJob) {
        this.parentJob = parentJob;
    }
}
