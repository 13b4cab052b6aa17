// Stand-in for Play Billing's internal logging and bundle helper (not served by any registry).
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import result.ErrorInfo;

public class n_2 {
    /** Response code of a result bundle; 6 (ERROR) when there is none. */
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        return code instanceof Integer ? (Integer) code : code == null ? 0 : 6;
    }

    /** The billing result carried by an activity result's data. */
    public static ErrorInfo b(Intent intent, String tag) {
        if (intent == null) {
            e(tag, "Got null intent!");
            return new ErrorInfo(6, "An internal error occurred.");
        }
        return new ErrorInfo(a(tag, intent.getExtras()), c(tag, intent.getExtras()));
    }

    public static String c(String tag, Bundle bundle) {
        if (bundle == null) return "";
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
