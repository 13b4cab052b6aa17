// Stand-in for a Firebase measurement install-referrer request (not served by any registry).
package analytics;

import providers.CoreHolder;

public class ReferrerRequest {
    public CoreHolder holder;
    public String packageName;
}
