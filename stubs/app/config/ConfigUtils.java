// Stand-in for CameraX's OptionsBundle.from (not served by any registry).
package app.config;

import camera.VideoManager;

public final class ConfigUtils {
    /** A copy of the options as they are now. */
    public static VideoManager wrap(VideoManager config) {
        VideoManager copy = VideoManager.create();
        copy.options.putAll(config.options);
        return copy;
    }
}
