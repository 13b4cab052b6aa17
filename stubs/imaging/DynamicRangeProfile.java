// Stand-in for CameraX's dynamic range value (not served by any registry).
package imaging;

public class DynamicRangeProfile {
    public static final DynamicRangeProfile defaultProfile = new DynamicRangeProfile(1, 8);
    public final int encoding;
    public final int bitDepth;

    public DynamicRangeProfile(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }
}
