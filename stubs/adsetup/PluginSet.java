// Stand-in for the ad SDK's plugin settings (not served by any registry).
package adsetup;

public class PluginSet {
}
