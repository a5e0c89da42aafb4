// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.h6_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

import android.content.Context;

/** One section of an ad response, whose stats are sent with a context. */
public class h6_2 {
    private Context context;

    public void a(Context context) {
        this.context = context;
    }
}
