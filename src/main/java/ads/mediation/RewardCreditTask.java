/*
 * Runnable that applies one reward credit: a RewardedVideo type credits the listener of the
 * placement's ad unit, while an OfferWall type with isOfferWall set credits the offerwall listener
 * and, if that listener accepts and a timestamp is given, stores the timestamp in shared
 * preferences and reports the outcome through InterstitialManager.notifyResult. Type names match
 * without regard to case; any other type does nothing.
 */
package ads.mediation;

import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import adunit.AdUnitEntry;
import adunit.ProductType;
import listeners.RewardedVideoListener;
import storage.PreferencesStore;

public final class RewardCreditTask
        implements Runnable {
    public final ManagerHolder owner;
    public final String type;
    public final String placementId;
    public final int credits;
    public final boolean isOfferWall;
    public final int extraCredits;
    public final boolean isFinal;
    public final String timestamp;
    public final String userId;

    public RewardCreditTask(ManagerHolder owner, String type, String placementId, int credits, boolean isOfferWall, int extraCredits, boolean isFinal, String timestamp, String userId) {
        this.owner = owner;
        this.type = type;
        this.placementId = placementId;
        this.credits = credits;
        this.isOfferWall = isOfferWall;
        this.extraCredits = extraCredits;
        this.isFinal = isFinal;
        this.timestamp = timestamp;
        this.userId = userId;
    }

    @Override
    public final void run() {
        if (this.type.equalsIgnoreCase("RewardedVideo")) {
            AdUnitEntry adUnit = this.owner.manager.rewardedVideoRegistry.getAdUnit(ProductType.RewardedVideo, this.placementId);
            if (adUnit == null) return;
            // A missing ad unit or listener drops the credit without notice.
            if ((RewardedVideoListener)adUnit.listener == null) return;
            ((RewardedVideoListener)adUnit.listener).onRVAdCredited(this.credits);
            return;
        }
        if (!this.type.equalsIgnoreCase("OfferWall") || !this.isOfferWall) return;
        // A false return from onOWAdCredited stops here, so no timestamp is stored and no result
        // is reported; the same holds for an empty timestamp.
        if (!this.owner.manager.offerwallListener.onOWAdCredited(this.credits, this.extraCredits, this.isFinal)) return;
        if (TextUtils.isEmpty(this.timestamp)) return;
        PreferencesStore store = PreferencesStore.getInstance();
        InterstitialManager manager = this.owner.manager;
        String appKey = manager.applicationKey;
        String appUserId = manager.applicationUserId;
        SharedPreferences sharedPreferences = store.preferences;
        // The ssaUserData string is JSON keyed by application key, then by application user id;
        // the timestamp goes into that inner object, so {"K":{"U":{}}} becomes
        // {"K":{"U":{"timestamp":...}}}.
        String storedUserData = sharedPreferences.getString("ssaUserData", null);
        if (!TextUtils.isEmpty(storedUserData)) {
            try {
                JSONObject userData = new JSONObject(storedUserData);
                if (!userData.isNull(appKey)) {
                    JSONObject appData = userData.getJSONObject(appKey);
                    if (!appData.isNull(appUserId)) {
                        appData.getJSONObject(appUserId).put("timestamp", this.timestamp);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("ssaUserData", userData.toString());
                        // commit writes synchronously and returns whether it succeeded, so the
                        // true result is sent only after the write has landed.
                        if (editor.commit()) {
                            InterstitialManager.notifyResult(manager, this.userId, true, null, null);
                            return;
                        }
                    }
                }
            }
            catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
        // Reached when the stored data or either key is absent, the JSON cannot be parsed, or the
        // commit fails.
        InterstitialManager.notifyResult(manager, this.userId, false, "Time Stamp could not be stored", null);
    }
}
