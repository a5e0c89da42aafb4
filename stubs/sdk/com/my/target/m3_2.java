// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.m3_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

import android.content.Context;

/** Sends a section's stats with a context. */
public class m3_2 {
    public static void c(m3_2 sender, h6_2 section, Context context) {
        section.a(context);
    }
}
