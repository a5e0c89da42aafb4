package app.ads

/** The ad format of an ad event (banner, interstitial, native, rewarded). */
typealias AdEventType = ads2.AdType2
