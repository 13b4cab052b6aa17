// Stand-in for a Firebase measurement internal class (not served by any registry).
package com.google.android.gms.internal.measurement;

/** Receiver of a value handed back by the measurement service. */
public class M_2 {
    public android.os.Bundle reply;

    /** Receives the service's reply bundle (null for no value). */
    public void j(android.os.Bundle reply) throws android.os.RemoteException {
        this.reply = reply;
    }
}
