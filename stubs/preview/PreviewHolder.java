// Stand-in for CameraX view's holder of the preview view (not served by any registry).
package preview;

public class PreviewHolder {
    public Object view;
}
