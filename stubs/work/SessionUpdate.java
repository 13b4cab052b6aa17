// Stand-in for CameraX camera2's session update resolver (completes at once; not served by any registry).
package work;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import camera2.CaptureControl;

public class SessionUpdate implements CallbackToFutureAdapter.Resolver<Object> {
    private final long sessionId;

    public SessionUpdate(CaptureControl control, long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        completer.set(null);
        return "updateSessionConfigAsync" + sessionId;
    }
}
