// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.ResponseInfo.
package com.google.android.gms.ads;

public interface ResponseInfo {
    AdapterResponseInfo getLoadedAdapterResponseInfo();
}
