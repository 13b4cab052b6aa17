// Stand-in for Firebase Performance's PerfSession (not served by any registry).
package perfsessions;

import java.util.List;

import perfproto.SessionRecord;

public class SessionEntry {
    public final String sessionId;
    public final boolean verbose;

    public SessionEntry(String sessionId, boolean verbose) {
        this.sessionId = sessionId;
        this.verbose = verbose;
    }

    /** The sessions as records, the first verbose one first; null for an empty list. */
    public static SessionRecord[] toRecords(List<SessionEntry> sessions) {
        if (sessions.isEmpty()) return null;
        SessionRecord[] records = new SessionRecord[sessions.size()];
        int first = -1;
        for (int i = 0; i < records.length; i++) {
            SessionEntry s = sessions.get(i);
            records[i] = new SessionRecord(s.sessionId, s.verbose);
            if (first < 0 && s.verbose) first = i;
        }
        if (first > 0) {
            SessionRecord swap = records[0];
            records[0] = records[first];
            records[first] = swap;
        }
        return records;
    }
}
