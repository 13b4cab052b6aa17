// Stand-in for the ad SDK's events tracker property source (not served by any registry).
package trackingapi;

public interface PropertySource {
}
