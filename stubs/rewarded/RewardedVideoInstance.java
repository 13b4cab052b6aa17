// Stand-in for the ad SDK's rewarded video instance (not served by any registry); shows no ads.
package rewarded;

public class RewardedVideoInstance {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
