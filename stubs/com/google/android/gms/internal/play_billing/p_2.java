// Stand-in for a Play Billing internal class (not served by any registry).
package com.google.android.gms.internal.play_billing;

public class p_2 {
}
