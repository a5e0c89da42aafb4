// Stand-in for the Mintegral (Mbridge) ad SDK, its internal logger (a minified name): com.mbridge.msdk.foundation.tools.p0_2.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class p0_2 {
    private p0_2() {
    }

    public static void a(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void b(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
