package app.ads

/** The rewarded ad that the startup loads. */
typealias RewardedAdManager = app.ads5.RewardedAdProvider
