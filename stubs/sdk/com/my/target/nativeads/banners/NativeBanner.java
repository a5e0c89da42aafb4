// Stand-in for the myTarget ad SDK: com.my.target.nativeads.banners.NativeBanner.
package com.my.target.nativeads.banners;

/** The content of a native banner ad. */
public class NativeBanner {
}
