// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException (not served by any registry).
package app.config;

public class UseCaseException extends Exception {
    public final UseCaseKey key;

    public UseCaseException(String message, UseCaseKey key) {
        super(message);
        this.key = key;
    }
}
