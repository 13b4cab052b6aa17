// Stand-in for the measurement SDK's client facade (keeps listeners in memory; not served by any registry).
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;

public class j0_2 {
    public final String a = "FA";
    public final ArrayList e = new ArrayList();
    public Service h;

    /** Runs a task that needs the service. */
    public void b(Runnable task) {
        task.run();
    }

    public interface Service {
        void registerOnMeasurementEventListener(f0_2 listener) throws RemoteException;
    }
}
