// Stand-in for the measurement SDK's feature flags (not served by any registry).
package app.flags;

public enum Flags {
    SESSION_RESET, SESSION_BACKGROUND_PARAM, SESSION_ROLLOUT_EVENT;

    public static final CachedFlag USE_REFERRAL_EXTRA = CardAdapter.register("measurement.use_referral_extra");
}
