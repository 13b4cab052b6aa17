// Stand-in for CameraX's closeable image handle (not served by any registry).
package camera;

public interface ImageHandle extends AutoCloseable {
    @Override
    void close();
}
