// Stand-in for an image-loading library's storage component (restyled internal; not served).
package app.storage;

public interface StorageBackend {
}
