// Stand-in for the myTarget ad SDK: com.my.target.nativeads.banners.NativePromoBanner.
package com.my.target.nativeads.banners;

/** The content of a native promo ad. */
public class NativePromoBanner {
}
