// Stand-in for the ad SDK's mediation instance ("smash"; not served by any registry).
package com.ironsource.mediationsdk;

public class S_2 {
    public final State b = new State();
    public String name;

    public String y() {
        return name;
    }

    public static class State {
        /** Whether the instance has loaded. */
        public boolean c;
    }
}
