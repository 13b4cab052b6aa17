/*
 * Routes the callbacks of a WebView either to the interstitial manager or to a separate activity,
 * depending on the kind given at construction. With kind 0 it logs page start, finish and error,
 * injects a pageFinished event for some pages, reports load errors of the controller page to the
 * manager's listener, serves mraid.js from the manager's cache directory and sends URLs matching
 * stored store patterns to an external viewer. With any other kind only URL loading changes: every
 * navigation opens OpenUrlActivity instead of loading in this WebView.
 */
package ads.mediation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.OpenUrlActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import logging.Logger;
import storage.PreferencesStore;

public final class ControllerWebViewClient
        extends WebViewClient {
    /**
     * Chosen once at construction; each override switches on it, and every value other than 0
     * shares the default behavior.
     */
    public final int kind;
    public final InterstitialManager controller;

    public ControllerWebViewClient(InterstitialManager interstitialManager, int kind) {
        this.kind = kind;
        this.controller = interstitialManager;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (this.kind) {
            case 0: {
                Logger.log("onPageFinished", url);
                // Only pages whose URL contains adUnit or index.html produce the event; other
                // pages are only logged.
                if (url.contains("adUnit") || url.contains("index.html")) {
                    this.controller.injectEvent(InterstitialManager.createEvent("pageFinished"));
                }
                super.onPageFinished(webView, url);
                return;
            }
        }
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.kind) {
            case 0: {
                Logger.log("onPageStarted", url);
                break;
            }
        }
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (this.kind) {
            case 0: {
                Logger.log("onReceivedError", failingUrl + " " + description);
                // Errors on other URLs are only logged; for the controller page the listener, when
                // set, must be a ControllerEventHandler or the cast throws.
                if (failingUrl.contains("mobileController.html")) {
                    ControllerEventListener listener = this.controller.controllerListener;
                    if (listener != null) {
                        ((ControllerEventHandler)listener).reportControllerError("controller html - web-view receivedError on loading - " + description + " (errorCode: " + errorCode + ")");
                    }
                }
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
            }
        }
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        switch (this.kind) {
            case 0: {
                Logger.log("shouldInterceptRequest", url);
                try {
                    // getFile keeps the path and query, so a request for /ads/mraid.js?v=2 matches
                    // and is answered from the cached copy.
                    if (new URL(url).getFile().contains("mraid.js")) {
                        String mraidPath = this.controller.cacheDirectory + File.separator + "mraid.js";
                        File mraidFile = new File(mraidPath);
                        try {
                            FileInputStream mraidStream = new FileInputStream(mraidFile);
                            // The WebView reads the stream as the response body; if the cached
                            // file is missing the request falls through to normal loading.
                            return new WebResourceResponse("text/javascript", "UTF-8", mraidStream);
                        }
                        catch (FileNotFoundException fileNotFoundException) {
                            return super.shouldInterceptRequest(webView, url);
                        }
                    }
                }
                catch (MalformedURLException malformedURLException) {
                    return super.shouldInterceptRequest(webView, url);
                }
                return super.shouldInterceptRequest(webView, url);
            }
            default: {
                return super.shouldInterceptRequest(webView, url);
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.kind) {
            case 0: {
                Logger.log("shouldOverrideUrlLoading", url);
                try {
                    boolean intercepted = false;
                    ArrayList urlPatterns = PreferencesStore.getInstance().getStoreUrlPatterns();
                    try {
                        // Patterns are plain substrings checked in list order; the first one
                        // contained in the URL opens it through ACTION_VIEW and stops the scan.
                        if (!urlPatterns.isEmpty()) {
                            Iterator iterator = urlPatterns.iterator();
                            while (iterator.hasNext()) {
                                if (!url.contains((String)iterator.next())) continue;
                                this.controller.getCurrentActivityContext().startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)));
                                intercepted = true;
                                break;
                            }
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    if (intercepted) {
                        this.controller.injectEvent(InterstitialManager.createEvent("interceptedUrlToStore"));
                        // Returning true keeps the WebView from loading the store URL itself.
                        return true;
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        }
        Context currentActivityContext = this.controller.getCurrentActivityContext();
        Intent intent = new Intent(currentActivityContext, OpenUrlActivity.class);
        int instanceCount = InterstitialManager.instanceCount;
        intent.putExtra("external_url", url);
        intent.putExtra("secondary_web_view", false);
        // The URL goes to OpenUrlActivity as the external_url extra with secondary_web_view false,
        // and true is returned so this WebView never loads it.
        currentActivityContext.startActivity(intent);
        return true;
    }
}
