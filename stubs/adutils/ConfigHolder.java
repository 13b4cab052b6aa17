// Stand-in for the ad SDK's auction settings (not served by any registry).
package adutils;

public class ConfigHolder {
    public String requestUrl;
    public int timeout;
    public boolean encryptionEnabled;
    public boolean compressRequest;
    public boolean compressResponse;
    /** Auction data sent with each request. */
    public String b;
}
