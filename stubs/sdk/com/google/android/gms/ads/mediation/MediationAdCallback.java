// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.mediation.MediationAdCallback:
// what a mediation adapter reports a shown ad's events through.
package com.google.android.gms.ads.mediation;

public interface MediationAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();

    void onAdFailedToShow(com.google.android.gms.ads.AdError adError);
}
