// Stand-in for a Firebase internal fetch coordinator (runs its jobs in place; not served by any registry).
package remote;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FetchCoordinator {
    public final Runner taskRunner = new Runner();

    public static class Runner {
        public Task<Void> submit(Runnable job) {
            job.run();
            return Tasks.forResult(null);
        }
    }
}
