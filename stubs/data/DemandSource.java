// Stand-in for the ad SDK's demand source (not served by any registry).
package data;

import adunit.ProductType;

public class DemandSource {
    public String name;
    public ProductType productType;
    public boolean bidding;
    public Object listener;
}
