// Stand-in for okio 2's ByteString and its helpers (the served okio 1.17.6 keeps these members hidden).
package app.bytes;

public class ImmutableBytes {
    public final byte[] data;
    /** Cached UTF-8 text of the bytes, when known. */
    public String utf8;

    public ImmutableBytes(byte[] data) {
        this.data = data;
    }

    public static void checkOffsetAndCount(int size, int offset, int byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static int decodeHexDigit(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
