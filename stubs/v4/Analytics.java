// Stand-in for the ad SDK's device identifier helpers (no advertising id service; not served by any registry).
// One class under the names v4.Analytics and app.util2.Analytics.
package v4;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BatteryManager;

import java.util.UUID;

public final class Analytics {
    /** The advertising id and the limit-ad-tracking flag; no advertising service answers here. */
    public static String[] getAdvertisingInfo(Context context) {
        return new String[] {"", "false"};
    }

    /**
     * The advertising id lookup under the name the advertising-id task calls; it keeps the answer
     * that caller has always had here (no provider: it throws, and that task returns early).
     */
    public static String[] fetchValues(Context context) {
        throw new IllegalStateException("advertising id provider unavailable");
    }

    /** A random id made once and kept in the app's preferences. */
    public static String getUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("supersonic_shared_preferen", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
    /** Subscription user property (1 subscribed, 2 not), kept in memory only. */
    public static int subscription;

    public static void setSubscription(android.app.Activity activity, int state) {
        subscription = state;
    }

    public static boolean isDeviceUnlocked() {
        return true;
    }

    /** Free space in MB at the path. */
    public static long getFreeDiskSize(String path) {
        return path == null ? 0 : new java.io.File(path).getFreeSpace() / (1024 * 1024);
    }

    private static android.content.Intent battery(Context context) {
        return context.registerReceiver(null, new android.content.IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    /** Battery level in percent, -1 when unknown. */
    public static int getBatteryLevel(Context context) {
        android.content.Intent intent = battery(context);
        int level = intent == null ? -1 : intent.getIntExtra("level", -1);
        int scale = intent == null ? -1 : intent.getIntExtra("scale", -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    public static boolean isCharging(Context context) {
        android.content.Intent intent = battery(context);
        int status = intent == null ? -1 : intent.getIntExtra("status", -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
