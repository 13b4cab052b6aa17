// Stand-in for CameraX's capture-node callbacks (not served by any registry).
package pipeline;

public class ImageCallbacks {
    public ImageConsumer captureCallback;
    public ImageConsumer processCallback;

    public interface ImageConsumer {
        void onImage(Object value);
    }
}
