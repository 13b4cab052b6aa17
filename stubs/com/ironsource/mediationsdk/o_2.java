// Stand-in for the ad SDK's mediation listener wrapper (not served by any registry).
package com.ironsource.mediationsdk;

import app.errors.ErrorInfo;
import java.util.HashMap;
import java.util.Map;

public class o_2 {
    /** Per instance: whether a load is in flight. */
    public final Map<String, Boolean> b = new HashMap<>();
    public ErrorInfo lastError;

    /** Reports that the instance failed to load. */
    public void b(String instanceId, ErrorInfo error) {
        lastError = error;
    }
}
