// Stand-in for the myTarget ad SDK: com.my.target.nativeads.NativeBannerAdLoader.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target.nativeads;

/** Loads native ads in a batch; each request's outcome goes back to that request. */
public class NativeBannerAdLoader {
    public static void a(NativeBannerAdLoader loader, com.my.target.l request, com.my.target.o7_2 result, com.my.target.m reason) {
        request.a(result, reason);
    }
}
