// Stand-in for the Vungle (Liftoff) ad SDK: com.vungle.ads.BidTokenCallback.
package com.vungle.ads;

public interface BidTokenCallback {
    void onBidTokenCollected(String bidToken);

    void onBidTokenError(String errorMessage);
}
