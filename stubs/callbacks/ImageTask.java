// Stand-in for CameraX's capture-node stage completion task (not served by any registry).
package callbacks;

public class ImageTask implements Runnable {
    public final Object node;
    public final Object stage;
    public final int kind;
    public final boolean flag;
    public boolean ran;

    public ImageTask(Object node, Object stage, int kind, boolean flag) {
        this.node = node;
        this.stage = stage;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        ran = true;
    }
}
