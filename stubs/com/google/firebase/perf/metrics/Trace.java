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
    /** Name. */
    public String X;
    /** Counters by name. */
    public final Map<String, CounterValue> Y = new ConcurrentHashMap<>();
    /** Sessions the trace ran in. */
    public final List<SessionEntry> a0 = Collections.synchronizedList(new ArrayList<>());
    /** Subtraces. */
    public final List<Trace> b0 = new ArrayList<>();
    /** Start and end. */
    public Timer e0, f0;
    private final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
