/*
 * Holds app-wide analytics state in static fields: the place the paywall was opened from and a
 * FirebaseAnalytics tracker that is created on first use.
 */
package app.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics: the place the paywall was opened from, and the event tracker.
 */
public final class Analytics {
    /** Where the purchase screen was opened from; set just before it starts. */
    public static String place = "";
    public static FirebaseAnalytics tracker;

    private Analytics() {
    }

    public static void init(Context context) {
        // Later calls keep the first instance, and tracker stays null until init has run once.
        if (tracker == null) {
            tracker = FirebaseAnalytics.getInstance(context);
        }
    }
}
