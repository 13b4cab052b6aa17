/*
 * Acts as a native-type adapter that has no ads to give: its show, open, close, banner and
 * offerwall load calls answer with a failure, and isAdAvailable is false. Apart from
 * reportBannerLoad, which calls the handler directly, each answer is wrapped in a small runnable
 * and posted to the main-thread handler, so listeners hear the failure on the UI thread after the
 * current call returns. A null listener means nothing is posted. The runnables read
 * demandSourceName, and the offerwall ones adListener, from this instance when they run, not when
 * posted.
 */
package ads.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import org.json.JSONObject;

import adunits.ControllerType;
import adunits.DemandSource;
import adunit.ProductType;
import adview.AdViewBridge;
import app.tasks.DispatchTask;
import dispatch.TaskRunnable;
import events.AdEventHandler;
import listeners.OfferwallListener;

public final class MainThreadAdapter
    implements AdAdapter {
  /**
   * Bound to the main looper, so each runnable posted through it runs on the UI thread in posting
   * order.
   */
  public static final Handler mainHandler;

  /**
   * Stored by loadOfferwall and read by OfferwallFailRunnable when it runs;
   * reportOfferwallShowFail posts nothing while it is null.
   */
  public OfferwallListener adListener;
  public String demandSourceName;

  static {
    mainHandler = new Handler(Looper.getMainLooper());
  }

  @Override
  public final ControllerType getType() {
    return ControllerType.Native;
  }

  @Override
  public final void initialize(Context context) {}

  @Override
  public final void setCommunicationWithAdView(AdViewBridge bridge) {}

  @Override
  public final void setConfig(JSONObject config) {} 

  @Override
  public final void onPause() {}

  @Override
  public final void onResume() {}

  @Override
  public final void reportBannerLoad(String networkName, String title, DemandSource adInfo, AdEventHandler listener) {
      // Unlike the other reports, this one fails the banner source synchronously on the caller's
      // thread; adInfo must be non-null because its name is read.
      if (listener != null) {
          ProductType bannerType = ProductType.Banner;
          listener.onDemandSourceFailed(bannerType, adInfo.name, demandSourceName);
      }
  }

  @Override
  public final void reportBannerLoadFail(JSONObject config, AdEventHandler listener) {
      if (listener != null) {
          // Kind 1 selects the banner branch of ShowFailRunnable.
          mainHandler.post(new ShowFailRunnable(this, listener, config, 1));
      }
  }

  @Override
  public final boolean isAdAvailable(String placement) {
      // No placement is reported as available.
      return false;
  }

  @Override
  public final void reportInterstitialShowFail(JSONObject config, AdEventHandler listener) {
      if (listener != null) {
          mainHandler.post(new ShowFailRunnable(this, listener, config, 0));
      }
  }

  @Override
  public final void showInterstitial(DemandSource adInfo, Map map0, AdEventHandler listener) {
      if (listener != null) {
          // Kind 0 makes NotifyRunnable call the interstitial show-failed callback of the source
          // found by adInfo's name.
          mainHandler.post(new NotifyRunnable(this, listener, adInfo, 0));
      }
  }

  @Override
  public final void loadRewardedVideo(String networkName, String title, OfferwallListener listener) {
      if (listener != null) {
          mainHandler.post(new TaskRunnable(this, 8, listener));
      }
  }

  @Override
  public final void reportRewardedShowFail(JSONObject config, AdEventHandler listener) {
      if (listener != null) {
          mainHandler.post(new ShowFailRunnable(this, listener, config, 2));
      }
  }

  @Override
  public final void showRewardedVideo(DemandSource adInfo, Map map0, AdEventHandler listener) {
      if (listener != null) {
          // Kind 3 falls to NotifyRunnable's default branch, which reports by adInfo.id instead of
          // by name.
          mainHandler.post(new NotifyRunnable(this, listener, adInfo, 3));
      }
  }

  @Override
  public final void loadOfferwall(String networkName, String title, Map map, OfferwallListener listener) {
      if (listener != null) {
          // Stored before posting because the runnable reads the listener at run time; a second
          // call before the first post runs replaces the listener that both posts will notify.
          adListener = listener;
          mainHandler.post(new OfferwallFailRunnable(this, 0));
      }
  }

  @Override
  public final void prefetchOffers() {}

  @Override
  public final void reportOfferwallShowFail(Map map0) {
      if (adListener != null) {
          mainHandler.post(new OfferwallFailRunnable(this, 1));
      }
  }

  @Override
  public final void reportInitFail(String errorMessage, AdEventHandler listener) {
      if (listener != null) {
          mainHandler.post(new DispatchTask(this, listener, errorMessage, 4));
      }
  }

  @Override
  public final void reportAdOpened(String networkName, String networkTitle, DemandSource adInfo, AdEventHandler listener) {
      if (listener != null) {
          // Kind 1 reports a rewarded-video demand-source failure; kind 2 in reportAdClosed
          // reports an interstitial one.
          mainHandler.post(new NotifyRunnable(this, listener, adInfo, 1));
      }
  }

  @Override
  public final void reportAdClosed(String networkName, String networkTitle, DemandSource adInfo, AdEventHandler listener) {
      if (listener != null) {
          mainHandler.post(new NotifyRunnable(this, listener, adInfo, 2));
      }
  }

  @Override
  public final void destroy() {}

  @Override
  public final void onAttach(Context activity) {}

}
