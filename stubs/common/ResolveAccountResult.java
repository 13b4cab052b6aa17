// Stand-in for Play services' resolve-account response (library internal; not served by any registry).
package common;

import android.os.IBinder;
import connection.ConnectionStatus;

public class ResolveAccountResult {
    public ConnectionStatus status;
    public IBinder accessorBinder;
}
