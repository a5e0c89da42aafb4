// Stand-in for the myTarget ad SDK: com.my.target.instreamads.InstreamAd.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target.instreamads;

/** An ad of one format; it takes the outcome of its load (never an ad here). */
public class InstreamAd {
    private com.my.target.h3_2 result;
    private com.my.target.m reason;

    public void a(com.my.target.h3_2 result, com.my.target.m reason) {
        this.result = result;
        this.reason = reason;
    }
}
