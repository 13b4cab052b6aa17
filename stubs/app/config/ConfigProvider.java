// Stand-in for CameraX's Config interface (not served by any registry).
package app.config;

public interface ConfigProvider {
}
