// Stand-in for Play services' API client connection callback (library internal; not served by any registry).
package apiclient;

import common.AccountAccessor;
import connection.ConnectionStatus;
import java.util.Set;

public class ConnectionCallback {
    public AccountAccessor accessor;
    public Set scopes;
    public boolean connected;
    public Object client;
    public ConnectionStatus failure;

    public void onFailure(ConnectionStatus status) {
        failure = status;
    }
}
