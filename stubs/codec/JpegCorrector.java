// Stand-in for CameraX's JPEG metadata corrector (not served by any registry).
package codec;

import capture.JpegMetadataQuirk;
import codecs.QuirkList;

public class JpegCorrector {
    /** The device's JpegMetadataQuirk, or null. */
    public final Object quirk;

    public JpegCorrector(QuirkList quirks) {
        this.quirk = quirks.get(JpegMetadataQuirk.class);
    }
}
