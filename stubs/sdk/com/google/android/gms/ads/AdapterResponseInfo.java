// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.AdapterResponseInfo.
package com.google.android.gms.ads;

public interface AdapterResponseInfo {
    String getAdSourceName();
}
