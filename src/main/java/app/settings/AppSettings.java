/*
 * Wraps one private SharedPreferences file behind static accessors that every screen shares. Each
 * construction rebinds all three preference fields and the editor to that file. The static methods
 * therefore only work after some screen has built an AppSettings; before that, reads return false
 * and setPremium does nothing. All the premium aliases read and write the single isPremium key.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The app's preferences. Constructing one opens the shared preference file; the static fields are
 * the same preferences under the names the screens use (preferences, prefs, sharedPreferences).
 * One premium flag backs isPremium, isAdsRemoved and isRemoveAds.
 */
public class AppSettings {
    public static final String FILE_NAME = "DogTranslatorPrefs";
    public static final String KEY_PREMIUM = "isPremium";

    public static SharedPreferences preferences;
    public static SharedPreferences prefs;
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    public static Context appContext;

    public AppSettings(Context context) {
        Context app = context.getApplicationContext();
        // The application context is stored when there is one, so the static field does not hold
        // on to a screen; otherwise the given context is kept.
        appContext = app != null ? app : context;
        SharedPreferences shared = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        preferences = shared;
        prefs = shared;
        sharedPreferences = shared;
        editor = shared.edit();
    }

    public static boolean isPremium() {
        return preferences != null && preferences.getBoolean(KEY_PREMIUM, false);
    }

    public static boolean isAdsRemoved() {
        return isPremium();
    }

    public static boolean isRemoveAds() {
        return isPremium();
    }

    public static void setPremium(boolean premium) {
        // A call made before any construction drops the write without saving anything.
        if (preferences == null) {
            return;
        }
        // Each write takes a fresh editor, and apply saves the change in the background.
        editor = preferences.edit();
        editor.putBoolean(KEY_PREMIUM, premium);
        editor.apply();
    }

    public static void setPurchased(boolean purchased) {
        setPremium(purchased);
    }

    /** True when the system reports a connected active network. */
    public static boolean isOnline() {
        if (appContext == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // When there is no active network the info is null, and the result is false.
        return info != null && info.isConnected();
    }
}
