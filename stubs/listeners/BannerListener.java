// Stand-in for the ad SDK's banner listener (not served by any registry).
package listeners;

public interface BannerListener {
    void onBannerClick();

    void onBannerLoadSuccess();

    void onBannerLoadFail(String message);
}
