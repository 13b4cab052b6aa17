// Stand-in for CameraX's capture result (not served by any registry).
package cameracore;

public class CaptureOutcome {
}
