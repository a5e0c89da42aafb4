// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.sdk.ad.b_2.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.f5_2;

/** Takes a response for an ad's source and hands it back. */
public final class b_2 {
    private b_2() {
    }

    public static Object I(e_2 source, f5_2 response) {
        source.lastResponse = response;
        return response;
    }
}
