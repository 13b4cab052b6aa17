// Stand-in for an image-loading memory callback (library internal; not served).
package app.lifecycle;

public interface LifecycleCallback {
    void release();

    void setLevel(int level);
}
