// Stand-in for CameraX's SessionConfig (not served by any registry).
package app.config;

import java.util.ArrayList;
import java.util.List;

public class SessionEntry {
    public final List<UseCaseKey> surfaces = new ArrayList<>();
    public final List<SurfaceEntry> errorListeners = new ArrayList<>();

    /**
     * This returns the live list, whereas SessionConfig returns an unmodifiable view.
     */
    public List<UseCaseKey> getSurfaces() {
        return surfaces;
    }
}
