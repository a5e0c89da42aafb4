// Stand-in for the myTarget ad SDK: com.my.target.nativeads.NativeBannerAd.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target.nativeads;

/** An ad of one format; it takes the outcome of its load (never an ad here). */
public class NativeBannerAd {
    private com.my.target.o7_2 result;
    private com.my.target.m reason;

    public static void a(NativeBannerAd ad, com.my.target.o7_2 result, com.my.target.m reason) {
        ad.result = result;
        ad.reason = reason;
    }
}
