// Stand-in for an image-loading data rewinder (library internal; not served).
package app.loader;

public interface Reader {
}
