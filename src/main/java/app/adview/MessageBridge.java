/*
 * Exposes receiveMessageFromExternal to web page JavaScript, passing each message string to
 * logic's controller; logic must be set before the page calls it.
 */
package app.adview;

import android.webkit.JavascriptInterface;

public final class MessageBridge {
    public AdView logic;

    public MessageBridge() {
        super();
    }

    @JavascriptInterface
    public void receiveMessageFromExternal(String params) {
        this.logic.controller.handleMessage(params);
    }
}
