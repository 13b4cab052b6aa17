// Stand-in for a CameraX device quirk type (not served by any registry).
package quirks;

public interface CaptureQuirk {
}
