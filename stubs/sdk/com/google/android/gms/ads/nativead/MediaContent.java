// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.nativead.MediaContent.
package com.google.android.gms.ads.nativead;

public interface MediaContent {
}
