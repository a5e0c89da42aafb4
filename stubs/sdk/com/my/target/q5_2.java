// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.q5_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

import android.content.Context;

/** Holds the application context of an ad view. */
public class q5_2 {
    private Context context;

    public void a(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}
