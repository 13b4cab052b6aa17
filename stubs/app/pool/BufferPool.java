// Stand-in for the HTTP client's byte-buffer pool (ktor I/O; not served by any registry).
package app.pool;

public class BufferPool {
    public final int capacity;

    public BufferPool(int capacity) {
        this.capacity = capacity;
    }
}
