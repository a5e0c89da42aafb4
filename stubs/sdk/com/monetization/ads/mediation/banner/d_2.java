// Stand-in for the Yandex Mobile Ads SDK, an internal class of banner mediation: com.monetization.ads.mediation.banner.d_2.
// The mediated networks are not served here and no ad is loaded, so none of this runs with a real ad.
package com.monetization.ads.mediation.banner;

/** A mediated banner; it keeps whether it was released. */
public class d_2 {
    boolean released;
}
