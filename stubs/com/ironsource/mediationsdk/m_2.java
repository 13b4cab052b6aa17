// Stand-in for the ad SDK's banner manager (internal, not served by any registry).
package com.ironsource.mediationsdk;

import errors.ErrorInfo;
import support.TimeTracker;

public class m_2 {
    public int d;
    public boolean k;
    public Object o_3;
    public TimeTracker l;
    public TimeTracker m;
    public n_2 a;

    public void b(String message) {
    }

    public void g(int eventId, Object[][] data) {
    }

    public void i(int eventId, n_2 smash, Object[][] data) {
    }

    public void d(ErrorInfo error, n_2 smash, boolean reload) {
    }

    public void e(ErrorInfo error, n_2 smash, boolean reload) {
    }

    public void l() {
    }
}
