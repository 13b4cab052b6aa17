// Stand-in for the ad SDK's singleton holder (not served by any registry).
package com.ironsource.mediationsdk;

public final class A_2 {
    public static final B_2 a = new B_2();
}
