// Stand-in for CameraX's use-case config builder interface (not served by any registry).
package app.config;

public interface StateHolder {
    SnapshotHolder createSession();

    ConfigProvider getConfig();
}
