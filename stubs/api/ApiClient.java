// Stand-in for Play services' API client (library internal; not served by any registry).
package api;

import common.AccountAccessor;
import java.util.Set;

public class ApiClient {
    /**
     * This has an empty body, whereas Play services' client asks its service broker for the remote
     * service.
     */
    public void getRemoteService(AccountAccessor accessor, Set scopes) {
    }
}
