// Stand-in for a Firebase measurement internal class: the Gservices change observer (not served by any registry).
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.os.Handler;

public class d1_2 extends ContentObserver {
    public final int kind;

    public d1_2(Handler handler, int kind) {
        super(handler);
        this.kind = kind;
    }

    /** Marks the cached flags stale. */
    @Override
    public void onChange(boolean selfChange) {
        e1_2.d.set(true);
    }
}
