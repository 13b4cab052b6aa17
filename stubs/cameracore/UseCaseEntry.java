// Stand-in for CameraX's use case attachment entry (not served by any registry).
package cameracore;

public class UseCaseEntry {
    public boolean active, attached;
}
