// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.sdk.c_2.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl.sdk;

/** Watches the app's state for the SDK. */
public class c_2 {
    /** One change of the app's state. */
    public static class a_2 {
    }

    public interface b_2 {
        void a(a_2 update);
    }
}
