/*
 * Declares the contract a mediation adapter fulfils for the ad controller: lifecycle hooks
 * (initialize, onPause, onResume, onAttach, destroy), configuration, and load, show and
 * failure-report calls for banner, interstitial, rewarded video and offerwall units. Most report
 * and show calls take an AdEventHandler through which the adapter routes results back to the
 * matching demand source, while offerwall loading takes an OfferwallListener instead.
 */
package ads.mediation;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

import adunits.ControllerType;
import adunits.DemandSource;
import adview.AdViewBridge;
import app.listeners.AdCallback;
import events.AdEventHandler;
import listeners.OfferwallListener;

public interface AdAdapter {

    ControllerType getType();

    void initialize(Context context);

    void setCommunicationWithAdView(AdViewBridge bridge);

    void setConfig(JSONObject config);

    void onPause();

    void onResume();

    void reportBannerLoad(String networkName, String title, DemandSource adInfo, AdEventHandler analytics);

    void reportBannerLoadFail(JSONObject config, AdEventHandler analytics);

    boolean isAdAvailable(String placement);

    void reportInterstitialShowFail(JSONObject config, AdEventHandler analytics);

    void showInterstitial(DemandSource adInfo, Map data, AdEventHandler analytics);


    void loadRewardedVideo(String networkName, String title, OfferwallListener listener);

    void reportRewardedShowFail(JSONObject config, AdEventHandler analytics);

    void showRewardedVideo(DemandSource adInfo, Map data, AdEventHandler analytics);


    void loadOfferwall(String networkName, String title, Map data, OfferwallListener listener);


    void prefetchOffers();

    void reportOfferwallShowFail(Map data);

    void reportInitFail(String errorMessage, AdEventHandler analytics);

    void reportAdOpened(String networkName, String title, DemandSource adInfo, AdEventHandler analytics);

    void reportAdClosed(String networkName, String title, DemandSource adInfo, AdEventHandler analytics);

    void destroy();

    void onAttach(Context activity);

    /**
     * Has an empty default body, so an adapter that accepts no extra commands need not override
     * it, and the callback is then never invoked.
     */
    default void sendCommand(String command, String params, Map data, AdCallback callback) {}

}
