// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.d3_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

import android.content.Context;

/** Sends a section's stats with a context. */
public class d3_2 {
    public void c(h6_2 section, Context context) {
        section.a(context);
    }
}
