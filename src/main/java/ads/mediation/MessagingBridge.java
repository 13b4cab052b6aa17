package ads.mediation;

import android.webkit.JavascriptInterface;

import messaging.TokenHolder;

public final class MessagingBridge {
    public boolean tokenIssued;
    public TokenHolder tokenHolder;

    // The token is handed out only once; later calls get an empty string.
    @JavascriptInterface
    public String getTokenForMessaging() {
        if (tokenIssued) return "";
        // The flag is set before the token is read, so this call counts as the single issue.
        tokenIssued = true;
        return tokenHolder.token;
    }
}
