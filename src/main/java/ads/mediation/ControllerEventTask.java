/*
 * Carries one controller event, chosen by kind, from the host's controller to its receivers.
 * Depending on the kind, those are the demand source manager, an interstitial listener with the
 * event log, or the offerwall listener. Every branch reads only host.controller and text. Kind 1
 * is the only branch that builds data: it gathers parameters about a named demand source before it
 * notifies and logs.
 */
package ads.mediation;

import android.util.Log;

import app.runtime.ServiceHolder;
import data.DemandSource;
import adunit.ProductType;
import encoding.ValueEncoder;
import events.EventIds;
import listeners.InterstitialListener;
import params.ParamUtils;
import sources.DemandSourceManager;
import utils.DemandSourceUtils;

import java.util.HashMap;

/**
 * Delivers one controller event chosen by kind. text is the demand source name or the error
 * message.
 */
public final class ControllerEventTask implements Runnable {
    /**
     * Only host.controller is read. It supplies the log tag, the demand source manager and the
     * offerwall listener.
     */
    public final ControllerBridge host;
    public final String text;
    public final int kind; // 0: interstitial init success, 1: interstitial load success, 2: offerwall credits fail, other: offerwall show fail

    public ControllerEventTask(ControllerBridge host, String text, int kind) {
        this.kind = kind;
        this.host = host;
        this.text = text;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                Log.d(host.controller.logTag, "onInterstitialInitSuccess()");
                // The update is keyed by the Interstitial product type and the name in text, with
                // null passed as the third argument.
                host.controller.demandSourceManager.updateDemandSource(ProductType.Interstitial, text, null);
            }
            case 1 -> {
                DemandSourceManager sourceManager = host.controller.demandSourceManager;
                ProductType type = ProductType.Interstitial;
                DemandSource demandSource = sourceManager.getDemandSource(type, text);
                // A raw HashMap. Values put into it directly are first passed through
                // ValueEncoder, while the name is added through ParamUtils.put with this map and
                // its key.
                HashMap params = new HashMap<>();
                // The name is added only when present. Product type and bidding flag are added
                // only for a known demand source.
                if (text != null) ParamUtils.put(text, params, "demandsourcename");
                if (demandSource != null) {
                    // For a source found by name, producttype becomes the encoded text of its
                    // product type, and isbiddinginstance the encoded "true" or "false".
                    params.put("producttype", ValueEncoder.encode(DemandSourceUtils.getProductType(demandSource).toString()));
                    params.put("isbiddinginstance", ValueEncoder.encode(Boolean.valueOf(DemandSourceUtils.isBidding(demandSource)).toString()));
                    InterstitialListener listener = DemandSourceManager.getListener(demandSource);
                    // The listener is notified only for a known demand source, but the event is
                    // logged either way.
                    if (listener != null) listener.onInterstitialLoadSuccess();
                }
                // Logged even when text is null and no source matches, in which case params is
                // sent empty.
                ServiceHolder.logEvent(EventIds.INTERSTITIAL_LOAD_SUCCESS, params);
            }
            // A null message is replaced by a fixed generic error text.
            case 2 -> host.controller.offerwallListener.onGetOWCreditsFailed(text == null ? "We're sorry, some error occurred. we will investigate it" : text);
            // default also catches every kind outside 0 to 2, negatives included, so an unexpected
            // kind is reported as an offerwall show failure.
            default -> host.controller.offerwallListener.onOWShowFail(text == null ? "We're sorry, some error occurred. we will investigate it" : text);
        }
    }
}
