// Stand-in for CameraX's SessionConfig.ErrorListener (not served by any registry).
package app.config;

public interface SurfaceEntry {
    void onError(SessionEntry session);
}
