// Stand-in for the ad SDK's Open Measurement event owner (not served by any registry).
package adsession;

public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}
