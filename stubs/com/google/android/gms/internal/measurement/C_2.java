// Stand-in for the install referrer service interface used by measurement (not served by any registry).
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface C_2 extends IInterface {
}
