// Stand-in for CameraX's processing node (not served by any registry).
package app.surface;

public class OutputNode {
    public boolean released;

    public void release() {
        released = true;
    }
}
