// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.m2_2.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl;

/** The presenter of a full-screen ad; it notes when it was dismissed. */
public class m2_2 {
    private boolean dismissed;

    public void dismiss() {
        dismissed = true;
    }
}
