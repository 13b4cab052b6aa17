// Stand-in for CameraX's output configuration (not served by any registry).
package cameracore;

public class OutputSpec {
}
