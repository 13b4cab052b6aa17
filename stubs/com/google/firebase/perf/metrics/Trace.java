// Stand-in for Firebase Performance's Trace (kept in memory; not served by any registry).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import perfcounters.CounterValue;
import perfsessions.SessionEntry;

public class Trace {
    public String name;
    /** Counters by name. */
    public final Map<String, CounterValue> counters = new ConcurrentHashMap<>();
    /** Sessions the trace ran in. */
    public final List<SessionEntry> sessions = Collections.synchronizedList(new ArrayList<>());
    public final List<Trace> subtraces = new ArrayList<>();
    public Timer startTime, endTime;
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
