// Stand-in for the ad SDK's utility holder (not served by any registry).
package storage;

public final class SdkUtils {
    public static String TAG = "SDKUtils";
}
