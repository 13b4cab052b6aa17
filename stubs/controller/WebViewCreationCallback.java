// Stand-in for the ad SDK's web view creation callback (not served by any registry).
package controller;

public interface WebViewCreationCallback {
    void onCreateFailed(String message);
}
