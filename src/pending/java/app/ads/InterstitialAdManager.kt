package app.ads

/** The AdMob interstitial ad that the startup loads. */
typealias InterstitialAdManager = app.ads5.AdMobInterstitialAd
