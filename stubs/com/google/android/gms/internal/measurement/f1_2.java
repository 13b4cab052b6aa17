// Stand-in for the ad SDK's error builder, merged into this package name (internal, not served by any registry).
package com.google.android.gms.internal.measurement;

import errors.ErrorInfo;

public class f1_2 {
    /** Tracking urls "fired" so far (kept in memory; no network). */
    public static final java.util.List<String> firedUrls = new java.util.ArrayList<>();

    /** Fills an auction notification url's placeholders. */
    public static String o(String url, int auctionTrial, com.ironsource.mediationsdk.k_2 winner, String price, String reason, String placement) {
        return url.replace("${AUCTION_PRICE}", winner == null || winner.c == null ? "" : winner.c)
                .replace("${AUCTION_LOSS}", reason)
                .replace("${AUCTION_MBR}", price)
                .replace("${AUCTION_TRIAL}", String.valueOf(auctionTrial))
                .replace("${PLACEMENT_NAME}", placement);
    }

    /** Records a tracking url for an event; nothing is sent. */
    public static void z(String event, String instanceName, String url) {
        firedUrls.add(url);
    }
    /** A load-failed error (code 510) with the given message. */
    public static ErrorInfo g(String message) {
        return new ErrorInfo(message, 510);
    }

    /** An error for a call made before the ad unit was initialised (code 508). */
    public static ErrorInfo e(String message, String adUnit) {
        return new ErrorInfo(message, 508);
    }
}
