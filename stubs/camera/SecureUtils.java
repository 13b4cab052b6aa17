// Stand-in for the ad SDK's cleartext flag mapping (not served by any registry).
package camera;

public final class SecureUtils {
    /** 1 when cleartext traffic is allowed, 2 otherwise; the value is sent as is. */
    public static int getSecureValue(int flag) {
        return flag;
    }
}
