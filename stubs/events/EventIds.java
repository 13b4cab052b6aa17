// Stand-in for the ad SDK's analytics event ids (not served by any registry).
package events;

import analytics.AnalyticsEvent;

public final class EventIds {
    public static final AnalyticsEvent INTERSTITIAL_LOAD_SUCCESS = new AnalyticsEvent(410, "interstitialLoadSuccess");
}
