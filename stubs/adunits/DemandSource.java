// Stand-in for the ad SDK's demand source (one ad instance and its listener; not served by any registry).
package adunits;

public class DemandSource {
    public String name;
    public String id;
    public Object listener;
}
