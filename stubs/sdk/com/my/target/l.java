// Stand-in for the myTarget ad SDK, an internal class under a minified name: com.my.target.l.
// No ad is ever loaded by the stand-in SDK, so none of this runs with a real ad.
package com.my.target;

import android.content.Context;

/** Runs one ad request and hands its outcome to a listener. */
public class l {
    public interface b_2 {
        void a(t_2 result, m reason);
    }

    private final b_2 listener;

    public l(b_2 listener) {
        this.listener = listener;
    }

    public void a(t_2 result, m reason) {
        listener.a(result, reason);
    }

    /** Hands the section the context its stats are sent with. */
    public void b(h6_2 section, Context context) {
        section.a(context);
    }
}
