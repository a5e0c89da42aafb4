// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.sdk.f_2.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl.sdk;

/** A task of the SDK; it notes when it ran. */
public class f_2 {
    boolean ran;

    public static void a(f_2 task) {
        task.ran = true;
    }
}
