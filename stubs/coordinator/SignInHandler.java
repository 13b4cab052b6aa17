// Stand-in for Play services' sign-in coordinator (library internal; not served by any registry).
package coordinator;

import apiclient.ConnectionCallback;
import java.util.Set;

public class SignInHandler {
    public ConnectionCallback callback;
    public Set scopes;
    public Client client = new Client();

    public static class Client {
        public void disconnect() {
        }
    }
}
