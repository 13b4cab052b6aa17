// Stand-in for Firebase Performance's app start trace (keeps nothing; not served by any registry).
package com.google.firebase.perf.metrics;

import perflogging.PerfLogger;
import perfproto.MetricMessage;
import perfproto.ProcessState;

public class AppStartTrace {
    public static PerfLogger m0 = new PerfLogger();
    public final Sink R = new Sink();

    /** Where finished metrics go. */
    public static class Sink {
        public void d(MetricMessage metric, ProcessState state) {
        }
    }
}
