// Stand-in for an image loader's resource callback (library internal; not served by any registry).
package request;

public interface ResourceListener {
}
