// Stand-in for an image-loading library's storage component (library internal; not served).
package app.storage;

public interface StorageBackend {
}
