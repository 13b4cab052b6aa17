// Stand-in for the ad SDK's ad unit entry (one instance and its listener; not served by any registry).
package adunit;

public class AdUnitEntry {
    public String id;
    public ProductType type;
    public Object listener;
    public boolean shown;
    public String lastError;
}
