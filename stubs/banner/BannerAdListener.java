// Stand-in for the ad SDK's logging banner listener (not served by any registry).
package banner;

import android.util.Log;
import errors.ErrorInfo;

/** Logs the banner's load result; kind only tells the instances apart. */
public class BannerAdListener implements app.runtime.BannerAdListener {
    public final int kind;

    public BannerAdListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBannerAdLoaded() {
        Log.d("BTAG", "onBannerAdLoaded");
    }

    @Override
    public void onBannerAdLoadFailed(ErrorInfo errorInfo) {
        Log.d("BTAG", "onBannerAdLoadFailed " + errorInfo);
    }
}
