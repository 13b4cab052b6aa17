// Stand-in for CameraX's UseCaseConfig (not served by any registry).
package app.config;

public interface SnapshotHolder {
}
