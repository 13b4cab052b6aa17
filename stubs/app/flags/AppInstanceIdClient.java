// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import android.os.Bundle;
import android.os.RemoteException;

/** The bound measurement service's interface. */
public interface AppInstanceIdClient {
    String getAppInstanceId(AppRequest request) throws RemoteException;

    void setDefaultEventParameters(Bundle params, AppRequest request) throws RemoteException;

    void sendCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;
}
