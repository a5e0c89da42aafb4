// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.hc_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

/** Sends a tracking url; the last one is kept, as nothing is sent here. */
public class hc_2 {
    private String lastUrl;

    public void d(String url) {
        lastUrl = url;
    }
}
