// Stand-in for CameraX's take-picture manager queue (not served by any registry).
package pipeline;

import java.util.ArrayDeque;

public class PendingRequestQueue {
    public final ArrayDeque<PictureRequest> newRequests = new ArrayDeque<>();
    public PictureRequest current;

    public void issueNextRequest() {
        if (current == null) {
            current = newRequests.poll();
        }
    }
}
