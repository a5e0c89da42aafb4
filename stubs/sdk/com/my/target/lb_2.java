// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.lb_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

import android.content.Context;

/** Tracks an ad's clicks and the url it last opened. */
public class lb_2 {
    private h0_2 lastClick;
    private String lastUrl;

    public void a(Context context, h0_2 click) {
        lastClick = click;
    }

    public void f(String url) {
        lastUrl = url;
    }
}
