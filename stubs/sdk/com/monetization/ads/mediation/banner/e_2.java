// Stand-in for the Yandex Mobile Ads SDK, an internal class of banner mediation: com.monetization.ads.mediation.banner.e_2.
// The mediated networks are not served here and no ad is loaded, so none of this runs with a real ad.
package com.monetization.ads.mediation.banner;

/** Releases a mediated banner. */
public final class e_2 {
    private e_2() {
    }

    public static void b(d_2 banner) {
        banner.released = true;
    }
}
