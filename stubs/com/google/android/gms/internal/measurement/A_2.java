// Stand-in for the install referrer service proxy used by measurement (not served by any registry).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;

public class A_2 extends x_2 implements C_2 {
    public A_2(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
