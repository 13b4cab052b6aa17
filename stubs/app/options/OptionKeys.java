// Stand-in for CameraX's TargetConfig option keys (not served by any registry).
package app.options;

import app.config.OptionKey;

public final class OptionKeys {
    public static final OptionKey TARGET_CLASS = new OptionKey("camerax.core.target.class");
    public static final OptionKey TARGET_NAME = new OptionKey("camerax.core.target.name");
}
