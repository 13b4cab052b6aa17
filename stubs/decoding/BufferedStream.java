// Stand-in for Glide's recyclable buffered stream (not served under this name).
package decoding;

public class BufferedStream {
    public byte[] buffer = new byte[0];
    public int markLimit;
}
