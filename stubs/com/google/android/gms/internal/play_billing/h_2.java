// Stand-in for Play Billing's internal empty service response (not served by any registry).
package com.google.android.gms.internal.play_billing;

public class h_2 {
    public static final h_2 U = new h_2();
}
