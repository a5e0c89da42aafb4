// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.bb_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

import android.content.Context;

/** Sends a stat url; nothing is sent here, the last url is kept. */
public class bb_2 {
    private String lastUrl;

    public void a(String url, Context context) {
        lastUrl = url;
    }
}
