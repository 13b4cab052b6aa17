// Stand-in for the HTTP client's readable byte buffer (ktor I/O; not served by any registry).
package app.buffers;

import java.nio.ByteBuffer;

public class ByteReadBuffer {
    public final ByteBuffer memory;
    public int readPosition;
    public int writePosition;

    public ByteReadBuffer(ByteBuffer memory, int readPosition, int writePosition) {
        this.memory = memory;
        this.readPosition = readPosition;
        this.writePosition = writePosition;
    }

    /** Consumes n readable bytes. */
    public void discard(int n) {
        if (n < 0 || n > writePosition - readPosition) {
            throw new IllegalArgumentException("Unable to discard " + n + " bytes");
        }
        readPosition += n;
    }
}
