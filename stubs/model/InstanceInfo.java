// Stand-in for the ad SDK's ad instance description (not served by any registry).
package model;

import callbacks.InstanceCallback;
import java.util.Map;

public class InstanceInfo {
    public String id;
    public String name;
    public boolean rewarded;
    public boolean inAppBidding;
    public Map extraParams;
    public InstanceCallback callback;
    public boolean loadStarted;
}
