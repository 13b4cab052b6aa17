/*
 * Runnable acting on the manager reached through owner, which both holds the offerwall listener
 * and exposes WebView calls such as removeJavascriptInterface and getSettings.
 */
package ads.mediation;

import android.util.Log;
import android.webkit.WebSettings;

/**
 * kind 0 reports offerwall init success and 1 removes the GenerateTokenForMessaging JavaScript
 * interface. Any other value blocks mixed content.
 */
public final class WebViewSettingsTask
        implements Runnable {
    public final int kind;
    public final ManagerHolder owner;

    public WebViewSettingsTask(ManagerHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ManagerHolder holder = this.owner;
                Log.d(holder.manager.logTag, "onOfferWallInitSuccess()");
                holder.manager.offerwallListener.onOfferwallInitSuccess();
                break;
            }
            case 1: {
                // Once removed, scripts in pages loaded afterwards can no longer reach that bridge
                // object by this name.
                this.owner.manager.removeJavascriptInterface("GenerateTokenForMessaging");
                break;
            }
            default: {
                // MIXED_CONTENT_NEVER_ALLOW makes the WebView refuse insecure subresources on
                // secure pages.
                this.owner.manager.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
        }
    }
}
