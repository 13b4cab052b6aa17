// Stand-in for the ad SDK's auction request task (no network; not served by any registry).
package com.ironsource.mediationsdk;

import java.lang.ref.WeakReference;

public class i_2 {
    public String k;
    public WeakReference<h_2> a;
    public Object[] params;

    /** Keeps the request; nothing is sent, so the listener hears an error. */
    public void execute(Object[] params) {
        this.params = params;
        h_2 listener = a == null ? null : a.get();
        if (listener != null) {
            listener.o(1000, "network unavailable", 0, k, 0L);
        }
    }
}
