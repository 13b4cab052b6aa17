// Stand-in for Firebase Performance's TraceMetric proto message and builder (not served by any registry).
package perfproto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TraceRecord {
    public String name;
    public long startTimeMicros, durationMicros;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<TraceRecord> subtraces = new ArrayList<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public final List<SessionRecord> sessions = new ArrayList<>();

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Map<String, String> mutableAttributes(TraceRecord record) {
        return record.attributes;
    }

    public static void addAllSessions(TraceRecord record, List<SessionRecord> sessions) {
        record.sessions.addAll(sessions);
    }

    TraceRecord copy() {
        TraceRecord c = new TraceRecord();
        c.name = name;
        c.startTimeMicros = startTimeMicros;
        c.durationMicros = durationMicros;
        c.counters.putAll(counters);
        c.subtraces.addAll(subtraces);
        c.attributes.putAll(attributes);
        c.sessions.addAll(sessions);
        return c;
    }

    public static class Builder {
        public TraceRecord instance = new TraceRecord();
        private boolean built;

        /** Gives the builder its own copy once a message was built from it. */
        public void copyOnWrite() {
            if (built) {
                instance = instance.copy();
                built = false;
            }
        }

        /**
         * This stub stores a null name, while protobuf lite's generated setter throws
         * NullPointerException.
         */
        public Builder setName(String name) {
            copyOnWrite();
            instance.name = name;
            return this;
        }

        public Builder setStartTimeMicros(long micros) {
            copyOnWrite();
            instance.startTimeMicros = micros;
            return this;
        }

        public Builder setDurationMicros(long micros) {
            copyOnWrite();
            instance.durationMicros = micros;
            return this;
        }

        /**
         * This map takes a null counter name, while protobuf lite's generated map putter throws
         * NullPointerException for a null key.
         */
        public Builder putCounter(String name, long count) {
            copyOnWrite();
            instance.counters.put(name, count);
            return this;
        }

        public Builder addSubtrace(TraceRecord subtrace) {
            copyOnWrite();
            instance.subtraces.add(subtrace);
            return this;
        }

        public Object build() {
            built = true;
            return instance;
        }
    }
}
