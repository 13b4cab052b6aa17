// Stand-in for Play services' remote account accessor proxy (library internal; not served by any registry).
package common;

import android.os.IBinder;

public class AccountAccessorProxy implements AccountAccessor {
    private final IBinder remote;

    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
