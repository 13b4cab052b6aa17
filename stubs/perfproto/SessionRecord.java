// Stand-in for Firebase Performance's PerfSession proto message (not served by any registry).
package perfproto;

public class SessionRecord {
    public final String sessionId;
    public final boolean verbose;

    public SessionRecord(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }
}
