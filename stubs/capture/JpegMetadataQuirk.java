// Stand-in for CameraX's incorrect-JPEG-metadata device quirk (not served by any registry).
package capture;

public class JpegMetadataQuirk {
}
