// Stand-in for CameraX's capture failure (not served by any registry).
package cameracore;

public class FailureInfo {
}
