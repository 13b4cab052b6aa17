// Stand-in for CameraX's texture view preview as R8 restyled it (not served by any registry).
package preview;

public class TextureViewPreview {
    public Object releaseFuture;
}
