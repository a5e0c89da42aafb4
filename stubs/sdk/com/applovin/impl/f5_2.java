// Stand-in for the AppLovin MAX ad SDK, an internal class under a minified name: com.applovin.impl.f5_2.
// AppLovin is not served here and no ad is loaded, so none of this runs with a real ad.
package com.applovin.impl;

/** A network response of the SDK (none is made here). */
public class f5_2 {
}
