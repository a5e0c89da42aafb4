// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name (its logger): com.applovin.impl.sdk.o_2.
package com.applovin.impl.sdk;

import android.util.Log;

public class o_2 {
    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
