/*
 * Placement subtype whose constructor forwards all four arguments unchanged to Placement.
 */
package app.ads;

public final class ProviderWaterfallItem extends Placement {


    public ProviderWaterfallItem(int priority, String customProps, boolean enabled, SessionState status) {
        super(priority, customProps, enabled, status);
    }
}
