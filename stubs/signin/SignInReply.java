// Stand-in for Play services' sign-in reply (library internal; not served by any registry).
package signin;

import common.ResolveAccountResult;
import connection.ConnectionStatus;

public class SignInReply {
    public ConnectionStatus status;
    public ResolveAccountResult resolveResult;
}
