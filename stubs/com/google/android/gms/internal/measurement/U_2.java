// Stand-in for the measurement SDK's listener registration task (not served by any registry).
package com.google.android.gms.internal.measurement;

public class U_2 implements Runnable {
    public final j0_2 sdk;
    public final f0_2 listener;
    public final int kind;

    public U_2(j0_2 sdk, f0_2 listener, int kind) {
        this.sdk = sdk;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (sdk.h != null) {
            try {
                sdk.h.registerOnMeasurementEventListener(listener);
            } catch (android.os.RemoteException e) {
                // Registration is best effort.
            }
        }
    }
}
