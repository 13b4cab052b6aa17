// Stand-in for the ad SDK's controller configuration (not served by any registry).
package app.config;

public class AdConfig {
}
