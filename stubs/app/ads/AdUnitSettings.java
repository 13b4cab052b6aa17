// Stand-in for the ad SDK's ad unit settings (not served by any registry).
package app.ads;

public class AdUnitSettings {
}
