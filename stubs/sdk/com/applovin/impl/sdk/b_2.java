// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.sdk.b_2.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl.sdk;

/** A task of the SDK; it notes when it ran. */
public class b_2 {
    boolean ran;

    public static void a(b_2 task) {
        task.ran = true;
    }
}
