// Stand-in for CameraX camera2's camera (use case attachments; not served by any registry).
package camera2;

import android.util.Log;
import app.support.MultiModeHolder;
import cameracore.UseCaseEntry;
import java.util.LinkedHashMap;

public class CameraUnit {
    public MultiModeHolder modeHolder;
    public final Attachments attachments = new Attachments();

    public static String keyOf(MultiModeHolder holder) {
        return holder.getClass().getSimpleName() + holder.hashCode();
    }

    public void log(String message, Throwable error) {
        Log.d("Camera2CameraImpl", message, error);
    }

    /**
     * This does nothing here, whereas Camera2CameraImpl rebuilds the capture session configuration
     * from the attached use cases.
     */
    public void updateSession() {
    }

    public static class Attachments {
        public final LinkedHashMap<String, UseCaseEntry> entries = new LinkedHashMap<>();

        public boolean isAttached(String key) {
            UseCaseEntry entry = entries.get(key);
            return entry != null && entry.attached;
        }
    }
}
