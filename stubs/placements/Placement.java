// Stand-in for the ad SDK's interstitial placement (not served by any registry).
package placements;

public class Placement {
    public final String name;

    public Placement(String name) {
        this.name = name;
    }
}
