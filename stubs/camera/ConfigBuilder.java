// Stand-in for CameraX's use case config builder interface (not served by any registry).
package camera;

public interface ConfigBuilder {
    MutableConfig getMutableConfig();

    UseCaseConfig getUseCaseConfig();
}
