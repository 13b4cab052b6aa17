// Stand-in for the ad SDK's device properties (not served by any registry).
package app.token;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class DeviceSnapshot {
    private static DeviceSnapshot instance;
    public final Object oem = Build.MANUFACTURER;
    public final Object model = Build.MODEL;
    public final Object os = "Android";
    public final Object osVersion = Build.VERSION.RELEASE;
    public final int apiLevel = Build.VERSION.SDK_INT;
    public final Object carrier;

    private DeviceSnapshot(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        carrier = tm == null ? null : tm.getNetworkOperatorName();
    }

    public static synchronized DeviceSnapshot getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceSnapshot(context);
        }
        return instance;
    }

    /** Music stream volume as a fraction of its maximum. */
    public static float getVolume(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max == 0 ? 0f : am.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
    }
}
