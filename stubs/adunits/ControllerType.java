// Stand-in for the ad SDK's controller type (not served by any registry).
package adunits;

public enum ControllerType {
    Native, WebView
}
