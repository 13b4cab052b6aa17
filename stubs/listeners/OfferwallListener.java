// Stand-in for the ad SDK's offerwall listener (not served by any registry).
package listeners;

public interface OfferwallListener {
    void onOWAdClosed();

    void onOfferwallInitSuccess();

    void onOfferwallInitFail(String message);

    void onOWShowSuccess(String placementId);

    void onOWShowFail(String message);

    boolean onOWAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

    void onGetOWCreditsFailed(String message);

    void onOfferwallEventNotificationReceived(String event, org.json.JSONObject params);
}
