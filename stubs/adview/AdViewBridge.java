// Stand-in for the ad SDK's ad-view communication bridge (not served by any registry).
package adview;

public interface AdViewBridge {
}
