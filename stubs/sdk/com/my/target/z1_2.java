// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.z1_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

import android.content.Context;

/** Applies the SDK settings an app gives at start. */
public class z1_2 {
    private com.my.target.common.MyTargetConfig config;

    public void c(com.my.target.common.MyTargetConfig config, Context context) {
        this.config = config;
    }
}
