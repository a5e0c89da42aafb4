// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.i8_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

import android.content.Context;

/** Sends a stat event; nothing is sent here, the last one is kept. */
public class i8_2 {
    private s7_2 lastEvent;

    public void a(s7_2 event, Context context) {
        lastEvent = event;
    }
}
