// Stand-in for the ad SDK's auction response item (not served by any registry).
package com.ironsource.mediationsdk;

import java.util.ArrayList;

public class k_2 {
    /** Instance name. */
    public String a;
    /** Price. */
    public String c;
    /** Impression, loss and win notification urls. */
    public ArrayList<String> d = new ArrayList<>();
    public ArrayList<String> e = new ArrayList<>();
    public ArrayList<String> f = new ArrayList<>();
}
