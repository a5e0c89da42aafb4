// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.sdk.d_2.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl.sdk;

/** Keeps the app's last state change and whether it was stopped. */
public class d_2 {
    private c_2.a_2 lastUpdate;
    private boolean stopped;

    public static void b(d_2 tracker, c_2.a_2 update) {
        tracker.lastUpdate = update;
    }

    public static void d(d_2 tracker) {
        tracker.stopped = true;
    }
}
