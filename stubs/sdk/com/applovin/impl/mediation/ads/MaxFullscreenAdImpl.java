// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.mediation.ads.MaxFullscreenAdImpl.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl.mediation.ads;

/** A full-screen ad; it notes when it was destroyed. */
public class MaxFullscreenAdImpl {
    boolean destroyed;

    public static void m(MaxFullscreenAdImpl ad) {
        ad.destroyed = true;
    }

    /** Its show state; it notes when the show ended. */
    public static class b_2 {
        boolean ended;

        public static void c(b_2 state) {
            state.ended = true;
        }
    }
}
