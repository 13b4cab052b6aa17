// Stand-in for the ad SDK's command callback (not served by any registry).
package app.listeners;

public interface AdCallback {
}
