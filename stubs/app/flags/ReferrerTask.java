// Stand-in for the measurement SDK's campaign referrer task (not served by any registry).
package app.flags;

import android.net.Uri;

public final class ReferrerTask implements Runnable {
    public ReferrerTask(Object callbacks, boolean freshStart, Uri uri, String source, String referrer) {
    }

    @Override
    public void run() {
    }
}
