// Stand-in for OkHttp's RealConnection (not served by any registry).
package connections;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class PooledConnection {
    /** Calls using this connection. */
    public final List<Object> calls = new ArrayList<>();
    public boolean noNewExchanges;
    public Socket socket;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }
}
