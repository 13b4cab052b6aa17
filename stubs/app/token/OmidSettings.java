// Stand-in for the ad SDK's OMID state (not served by any registry).
package app.token;

public final class OmidSettings {
    public static int state;
}
