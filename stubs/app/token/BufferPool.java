// Stand-in for the ad SDK's token byte-buffer pool (not served by any registry).
package app.token;

public class BufferPool {
    public final int capacity;

    public BufferPool(int capacity) {
        this.capacity = capacity;
    }
}
