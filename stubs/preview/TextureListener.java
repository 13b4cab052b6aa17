// Stand-in for CameraX's texture view surface listener as R8 restyled it (not served by any registry).
package preview;

public class TextureListener {
    public TextureViewPreview owner;
}
