// Stand-in for the Vungle (Liftoff) ad SDK, an internal class: com.vungle.ads.internal.VungleInternal.
// Vungle is not served here and no ad is loaded, so none of this runs with a real ad.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;
import kotlin.Lazy;

/** Hands the bid token to its callback once it is made. */
public final class VungleInternal {
    private VungleInternal() {
    }

    public static void a(BidTokenCallback callback, Lazy<?> bidToken) {
        Object token = bidToken.getValue();
        if (token instanceof String && !((String) token).isEmpty()) {
            callback.onBidTokenCollected((String) token);
        } else {
            callback.onBidTokenError("Bid token is not available");
        }
    }
}
