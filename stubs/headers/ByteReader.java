// Stand-in for Glide's image header parser Reader (private in the served Glide).
package headers;

import java.io.IOException;

public interface ByteReader {
    long skipBytes(long total) throws IOException;

    int readUnsignedShort() throws IOException;

    int readFully(int expected, byte[] buffer) throws IOException;

    short readByte() throws IOException;
}
