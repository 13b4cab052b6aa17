// Stand-in for the measurement SDK's wrapped on-event listener (not served by any registry).
package com.google.android.gms.internal.measurement;

import listeners.EventListener;

public class f0_2 {
    public final EventListener listener;

    public f0_2(EventListener listener) {
        this.listener = listener;
    }
}
