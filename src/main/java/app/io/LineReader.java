package app.io;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Returns lines ended by '\n', with an optional '\r' before it removed. A final line without '\n'
 * is never returned; EOFException is thrown instead.
 */
public final class LineReader implements Closeable {

    public final InputStream stream;
    public final Charset charset;
    public byte[] buffer;
    public int pos;
    public int end;

    public LineReader(FileInputStream stream, Charset charset) {
        // `throw null` raises a NullPointerException.
        if (charset == null) throw null;
        if (!charset.equals(Charsets.UTF_8))
            throw new IllegalArgumentException("Unsupported encoding");
        this.stream = stream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    /**
     * Closes the reader, releasing any system resources associated with
     * it. Once the reader is closed, further readLine() invocations will
     * throw an IOException.
     * <p>Note that the underlying input stream will be closed.
     * </p>
     */
    public void close() throws IOException {
        // close and readLine lock on the stream. A null buffer marks the reader closed, so a
        // second close does nothing.
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (stream) {
            // Read more data if we are at the end of the buffered data.
            if (buffer == null) throw new IOException("LineReader is closed");
            // pos >= end means all buffered bytes are consumed. At end of stream, fillBuffer
            // throws EOFException.
            if (pos >= end) {
                fillBuffer();
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    // i != pos keeps the CR check from reading before the line start. A CR in an
                    // earlier buffer is handled by LineOutputStream.
                    int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            LineOutputStream out = new LineOutputStream(this, (end - pos) + 80);

            while (true) {
                out.write(buffer, pos, end - pos);
                // Mark unterminated line in case fillBuffer throws EOFException or IOException.
                end = -1;
                fillBuffer();
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        if (i != pos)
                            out.write(buffer, pos, i - pos);
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * On a successful read, pos and end are reset to the new data. On -1, both are left as they
     * were and EOFException is thrown.
     */
    private void fillBuffer() throws IOException {
        int result = stream.read(buffer, 0, buffer.length);
        if (result == -1) throw new EOFException();
        pos = 0;
        end = result;
    }

}
