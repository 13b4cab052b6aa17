// Stand-in for Play services' BaseGmsClient internals (scopes and failure listener are not public in the served library).
package service;

import com.google.android.gms.common.internal.BaseGmsClient;
import java.util.HashSet;
import java.util.Set;

public class ServiceClient {
    public BaseGmsClient.BaseOnConnectionFailedListener failureListener;
    public final Set grantedScopes = new HashSet();
    /** Scopes of the last service request; null until one is made. */
    public Set requestedScopes;

    public Set scopes() {
        return grantedScopes;
    }

    public void requestService(Object accountAccessor, Set scopes) {
        requestedScopes = scopes;
    }
}
