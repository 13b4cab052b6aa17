// Stand-in for CameraX's texture view preview (not served by any registry).
package preview;

public class TextureViewPreview {
    public Object releaseFuture;
}
