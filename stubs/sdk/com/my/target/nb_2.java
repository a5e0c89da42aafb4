// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.nb_2.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

/** Loads an ad's media items and hands each to its callback. */
public class nb_2 {
    public interface a_2 {
        void a(b_2 item);
    }

    public void a(a_2 callback, b_2 item) {
        if (callback != null) {
            callback.a(item);
        }
    }
}
