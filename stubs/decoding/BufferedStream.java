// Stand-in for Glide's recyclable buffered stream as R8 restyled it (not served under this name).
package decoding;

public class BufferedStream {
    public byte[] buffer = new byte[0];
    public int markLimit;
}
