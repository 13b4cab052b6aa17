// Stand-in for CameraX's surface provider (not served by any registry).
package camera;

public interface SurfaceConsumer {
    void onRequest(ServiceContext request);
}
