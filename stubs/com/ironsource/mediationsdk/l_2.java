// Stand-in for the ad SDK's banner load-failure reporter (not served by any registry).
package com.ironsource.mediationsdk;

import app.errors.ErrorInfo;

public class l_2 {
    public ErrorInfo lastError;

    /** Reports that the banner failed to load. */
    public void b(IronSourceBannerLayout banner, ErrorInfo error) {
        lastError = error;
    }
}
