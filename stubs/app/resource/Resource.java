// Stand-in for an image-loading memory resource (library internal; not served).
package app.resource;

public interface Resource {
    void release();

    void setLevel(int level);
}
