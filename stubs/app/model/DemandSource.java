// Stand-in for the ad SDK's demand source (not served by any registry).
package app.model;

public class DemandSource {
    public String name;
    public Object listener;
}
