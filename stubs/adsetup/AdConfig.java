// Stand-in for the ad SDK's ad unit configuration (not served by any registry).
package adsetup;

public class AdConfig {
}
