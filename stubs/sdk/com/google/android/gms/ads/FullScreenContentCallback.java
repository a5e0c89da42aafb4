// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.FullScreenContentCallback.
// No full-screen ad is ever shown by the stand-in, so none of these is called by it.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
