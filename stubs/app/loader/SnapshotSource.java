// Stand-in for an image-loading data rewinder factory (library internal; not served).
package app.loader;

public interface SnapshotSource {
    Reader createReader(ReadRequest request);
}
