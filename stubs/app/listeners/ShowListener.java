// Stand-in for the ad SDK's ad show listener (not served by any registry).
package app.listeners;

public interface ShowListener {
}
