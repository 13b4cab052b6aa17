// Stand-in for the ad SDK's Open Measurement ad session internals (not served by any registry).
package adsession;

public class AdSession {
    public boolean started;
    public boolean finished;
    public boolean loadedSent;
    public Config adConfig = new Config();
    public WebViewRef webView = new WebViewRef();

    /** The session's configuration: who owns the impression. */
    public static class Config {
        public Owner owner = Owner.NONE;
    }

    /** Weak holder of the web view the session reports to. */
    public static class WebViewRef {
        public Object target;

        public Object getTarget() {
            return target;
        }
    }
}
