package app.camera.zoom;

/**
 * Shared constant arrays; their elements are mutable, so callers must not write to them.
 */
public abstract class ResourceIds {
    public static final int[] themeAttrs = new int[] {16842948};
    public static final int[] styleableAttrs = new int[] {
            2130903109, 2130903199, 2130903200, 2130903201, 2130903202,
            2130903203, 2130903204, 2130903205
    };
}
