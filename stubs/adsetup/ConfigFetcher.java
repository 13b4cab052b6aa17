// Stand-in for the ad SDK's configuration fetcher (not served by any registry).
package adsetup;

public class ConfigFetcher {
}
