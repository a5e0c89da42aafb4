// Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads.mediation.MediationInterstitialAdCallback:
// what an adapter reports a interstitial ad's show through.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdCallback extends MediationAdCallback {
}
