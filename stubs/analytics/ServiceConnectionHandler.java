// Stand-in for a Firebase measurement service connection (not served by any registry).
package analytics;

import app.flags.AppInstanceIdFetcher;

public class ServiceConnectionHandler {
    public boolean connecting;
    public AppInstanceIdFetcher fetcher;
}
