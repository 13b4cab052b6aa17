/*
 * Collects the bytes of one line that spans more than one buffer fill, and decodes them with the
 * owning reader's charset.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineOutputStream extends ByteArrayOutputStream {

    public final LineReader reader;


    public LineOutputStream(LineReader reader, int expectedLength) {
        super(expectedLength);
        this.reader = reader;
    }

    @Override
    public String toString() {
        // Drops one trailing carriage return, so "ab\r" decodes as "ab". An empty buffer gives "".
        int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
        try {
            return new String(buf, 0, length, reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
