/*
 * Routes a WebView's chrome callbacks to an InterstitialManager, whose customView and
 * customViewCallback fields hold a full-screen view from onShowCustomView until onHideCustomView.
 * While such a view sits in customViewContainer the manager is hidden, and hiding the view
 * reverses this. Pop-up windows get a fresh WebView, and page console output goes to the logger.
 */
package ads.mediation;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import logging.Logger;

public final class CustomViewChromeClient extends WebChromeClient {
    public final InterstitialManager controller;

    public CustomViewChromeClient(InterstitialManager controller) {
        this.controller = controller;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // An empty full-size frame serves as the video loading view, so nothing is drawn while
        // video loads.
        FrameLayout frameLayout = new FrameLayout(controller.getCurrentActivityContext());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Logger.log("MyApplication", consoleMessage.message() + " -- From line " +
                consoleMessage.lineNumber() + " of " +
                consoleMessage.sourceId());
        // Returning true marks the message as handled, so WebView does not log it itself.
        return true;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView mWV = new WebView(view.getContext());
        mWV.setWebChromeClient(this);
        mWV.setWebViewClient(new ControllerWebViewClient(controller, 1));
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(mWV);
        // The new WebView goes into the transport before the message is sent; returning true tells
        // WebView that a window was created.
        resultMsg.sendToTarget();
        Logger.log("onCreateWindow", "onCreateWindow");
        return true;
    }

    @Override
    public void onHideCustomView() {
        Logger.log("Test", "onHideCustomView");
        // Nothing to hide when no custom view is shown
        if (controller.customView == null) return;
        // Hide the custom view.
        controller.customView.setVisibility(View.GONE);
        // Remove the custom view from its container.
        controller.customViewContainer.removeView(controller.customView);
        // Clearing the reference lets the next onShowCustomView proceed instead of being refused
        // as a second view.
        controller.customView = null;
        controller.customViewContainer.setVisibility(View.GONE);
        controller.customViewCallback.onCustomViewHidden();
        controller.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Logger.log("Test", "onShowCustomView");
        controller.setVisibility(View.GONE);
        // if a view already exists then immediately terminate the new one
        if (controller.customView != null) {
            Logger.log("Test", "mCustomView != null");
            // Only the incoming view is dismissed, through its own callback; the stored view and
            // callback stay unchanged.
            callback.onCustomViewHidden();
            return;
        }
        Logger.log("Test", "mCustomView == null");
        controller.customViewContainer.addView(view);
        controller.customView = view;
        controller.customViewCallback = callback;
        controller.customViewContainer.setVisibility(View.VISIBLE);
    }
}
