// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.sdk.ad.e_2.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl.sdk.ad;

/** An ad's source; it keeps the last response it was given. */
public class e_2 {
    Object lastResponse;
}
