// Stand-in for a worker pool's thread priority and StrictMode policy (library internal; not served by any registry).
package workerpool;

import android.os.StrictMode;

public class ThreadSettings {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
