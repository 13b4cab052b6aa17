// Stand-in for CameraX's target config option keys (not served by any registry).
package target;

public final class TargetConfig {
    public static final String OPTION_TARGET_CLASS = "camerax.core.target.class";
    public static final String OPTION_TARGET_NAME = "camerax.core.target.name";
}
