/*
 * Web view client whose behaviour depends on the constructor used: mode 0 wraps an ErrorReporter
 * and reports page load errors, and mode 1 wraps an OpenUrlActivity. In mode 1 it sets the
 * activity's S visible and invisible around page loads and hands URLs matching a configured list
 * to an outside activity. Every callback also calls the WebViewClient superclass, so default
 * handling is kept in both modes. The owner field is typed Object and cast per mode, so it must
 * match the mode the constructor set.
 */
package app.adview;

import ads.mediation.InterstitialManager;
import app.settings.SettingsStore;
import app.tasks.ErrorReporter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.sdk.controller.OpenUrlActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class AdViewWebClient extends WebViewClient {
    /**
     * Fixed by the constructor: 0 for an ErrorReporter owner, 1 for an OpenUrlActivity owner; any
     * other value falls to the default branches, which only call super.
     */
    public final int mode;
    public final Object owner;

    public AdViewWebClient(ErrorReporter owner) {
        super();
        this.mode = 0;
        this.owner = owner;
    }

    public AdViewWebClient(OpenUrlActivity activity) {
        super();
        this.mode = 1;
        this.owner = activity;
    }

    /**
     * errorMessage is appended right after the period with no space, e.g. ("onReceivedError",
     * "-2") gives "...failed to load.onReceivedError Status code: -2".
     */
    public static String buildErrorMessage(String errorMessage, String errorCode) {
        return "ISNAdViewWebClient | External Adunit failed to load." + errorMessage + " Status code: " + errorCode;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        int mode = this.mode;
        super.onPageFinished(view, url);
        switch(mode) {
            case 0: {
                break;
            }
            // S is set to INVISIBLE when a page finishes, pairing with onPageStarted, which sets
            // it to VISIBLE.
            case 1: {
                ((OpenUrlActivity) this.owner).S.setVisibility(View.INVISIBLE);
                break;
            }
            default: {
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        int mode = this.mode;
        super.onPageStarted(view, url, favicon);
        switch(mode) {
            case 0: {
                break;
            }
            case 1: {
                ((OpenUrlActivity) this.owner).S.setVisibility(View.VISIBLE);
                break;
            }
            default: {
            }
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch(this.mode) {
            case 0: {
                // The report is wrapped so a failing report or cast never stops the superclass
                // call below.
                try {
                    // The legacy callback passes the numeric errorCode directly, so it is turned
                    // into text here.
                    String message = AdViewWebClient.buildErrorMessage("onReceivedError", String.valueOf(errorCode));
                    ((ErrorReporter) this.owner).report(message);
                }
                catch(Exception e) {
                    e.printStackTrace();
                }

                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
            }
            default: {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch(this.mode) {
            case 0: {
                try {
                    // The tag "onReceivedErrorM" lets reports from this request-based callback be
                    // told apart from the legacy one.
                    String message = AdViewWebClient.buildErrorMessage("onReceivedErrorM", String.valueOf(error.getErrorCode()));
                    ((ErrorReporter) this.owner).report(message);
                }
                catch(Exception e) {
                    e.printStackTrace();
                }

                super.onReceivedError(view, request, error);
                return;
            }
            default: {
                super.onReceivedError(view, request, error);
                return;
            }
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        switch(this.mode) {
            case 0: {
                try {
                    // The HTTP status of the response, e.g. 404, becomes the status code in the
                    // message.
                    String message = AdViewWebClient.buildErrorMessage("onReceivedHttpError", String.valueOf(errorResponse.getStatusCode()));
                    ((ErrorReporter) this.owner).report(message);
                }
                catch(Exception e) {
                    e.printStackTrace();
                }

                super.onReceivedHttpError(view, request, errorResponse);
                return;
            }
            default: {
                super.onReceivedHttpError(view, request, errorResponse);
                return;
            }
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch(this.mode) {
            case 1: {
                OpenUrlActivity activity = (OpenUrlActivity) this.owner;
                // Matching is by substring: a URL is intercepted when it contains any listed
                // entry.
                ArrayList urls = SettingsStore.getInstance().getInterceptedUrls();
                if(!urls.isEmpty()) {
                    Iterator iterator = urls.iterator();
                    // Advances until an entry is contained in url; running out of entries returns
                    // the default result, so only a match reaches the block below.
                    do {
                        if(!iterator.hasNext()) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    }
                    while(!url.contains((String) iterator.next()));
                    // a listed url is opened by an outside activity instead of the web view
                    try {
                        // The URL goes to whatever activity handles ACTION_VIEW; on success an
                        // interceptedUrlToStore event is sent through R.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        InterstitialManager manager = activity.R;
                        manager.sendEvent(InterstitialManager.createEvent("interceptedUrlToStore"));
                    }
                    catch(Exception e) {
                        // ActivityNotFoundException gets its own reason text; any other exception
                        // gets the generic one.
                        StringBuilder reason = new StringBuilder();
                        if(e instanceof ActivityNotFoundException) {
                            reason.append("no activity to handle url");
                        }
                        else {
                            reason.append("activity failed to open with unspecified reason");
                        }
                        InterstitialManager manager = activity.R;
                        if(manager != null) {
                            String message = reason.toString();
                            // An empty or null URL is reported as "unknown url".
                            String failedUrl = TextUtils.isEmpty(url) ? "unknown url" : url;
                            manager.sendEvent(InterstitialManager.createFailureEvent("failedToStartStoreActivity",
                                    InterstitialManager.createParam("errMsg",
                                    TextUtils.isEmpty(message) ? "activity failed to open with unspecified reason" : message,
                                    "url", failedUrl, null, null, null, null, null, false)));
                        }
                    }
                    // Whether the launch worked or not, the activity is finished, and true tells
                    // the web view not to load the URL itself.
                    activity.finish();
                    return true;
                }
                // Reached only when the intercepted list is empty.
                return super.shouldOverrideUrlLoading(view, url);
            }
            default: {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    }
}
