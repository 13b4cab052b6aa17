// Stand-in for the ad SDK's banner size (not served by any registry).
package com.ironsource.mediationsdk;

public class r_2 {
    public int a;
    public int b;
    public String c;

    public r_2(String description, int width, int height) {
        this.c = description;
        this.a = width;
        this.b = height;
    }
}
