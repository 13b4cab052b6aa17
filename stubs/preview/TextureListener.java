// Stand-in for CameraX's texture view surface listener (not served by any registry).
package preview;

public class TextureListener {
    public TextureViewPreview owner;
}
