// Stand-in for CameraX's Config.Option (not served by any registry).
package app.config;

/**
 * Equality here is by identity, whereas CameraX's Config.Option treats options with equal fields
 * as equal.
 */
public final class OptionKey {
    public final String id;

    public OptionKey(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
