// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import java.io.IOException;
import java.util.Map;

/** Carries a network response to the upload's worker; nothing waits for it here. */
public class ResponseCallback implements Runnable {
    public final Object task;
    public final int responseCode;
    public final IOException error;
    public final byte[] body;
    public final Map headers;

    public ResponseCallback(Object task, int responseCode, IOException error, byte[] body, Map headers) {
        this.task = task;
        this.responseCode = responseCode;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
    }
}
