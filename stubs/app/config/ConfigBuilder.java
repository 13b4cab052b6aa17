// Stand-in for CameraX's use-case config built from an options bundle (not served by any registry).
package app.config;

import camera.VideoManager;

public class ConfigBuilder implements SnapshotHolder {
    public final VideoManager config;

    public ConfigBuilder(VideoManager config) {
        this.config = config;
    }
}
