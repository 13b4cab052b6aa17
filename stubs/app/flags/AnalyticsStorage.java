// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

import java.util.EnumSet;

/** Measurement preferences, kept in memory: granted consents and the cached app instance id. */
public class AnalyticsStorage {
    public final Consent consent = new Consent();
    public final Pref instanceIdPref = new Pref();
    public final java.util.concurrent.atomic.AtomicBoolean sessionStartPending = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicLong lastActivityTime = new java.util.concurrent.atomic.AtomicLong();
    public final java.util.concurrent.atomic.AtomicLong sessionId = new java.util.concurrent.atomic.AtomicLong();
    public final java.util.concurrent.atomic.AtomicReference<String> sessionRollouts = new java.util.concurrent.atomic.AtomicReference<>();
    /** A session ends after this much inactivity (30 minutes). */
    public long sessionTimeoutMillis = 1800000L;

    public boolean isSessionExpired(long timestamp) {
        return timestamp - lastActivityTime.get() > sessionTimeoutMillis;
    }

    public Consent consentState() {
        return consent;
    }

    public static class Consent {
        public final EnumSet<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

        public boolean isGranted(ConsentType type) {
            return granted.contains(type);
        }
    }

    public static class Pref {
        public String value;

        public void store(String value) {
            this.value = value;
        }
    }
}
