// Stand-in for CameraX's use-case config option keys (not served by any registry).
package app.config;

public final class Dispatchable {
    public static final OptionKey MODE_KEY = new OptionKey("camerax.core.imageInput.inputFormat");
}
