// Stand-in for CameraX's use case config interface (not served by any registry).
package camera;

public interface UseCaseConfig {
}
