// Stand-in for the ad SDK's per-instance listener (not served by any registry).
package callbacks;

public interface InstanceCallback {
}
