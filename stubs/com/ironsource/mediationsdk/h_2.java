// Stand-in for the ad SDK's auction listener (not served by any registry).
package com.ironsource.mediationsdk;

public interface h_2 {
    void o(int errorCode, String message, int auctionTrial, String auctionId, long elapsed);
}
