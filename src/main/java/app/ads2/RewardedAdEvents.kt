package app.ads2

import ads2.EventBase

/** The network's rewarded ads whose events the AppLovin listeners report. */
typealias RewardedAd2 = ads6.RewardedAd2

/** The user clicked the ad shown for [source]: listeners get onAdClick. */
fun RewardedAd2.onClicked(source: EventBase) = notifyLoaded(source)

/** The ad for [source] is on screen: listeners get onAdShow. */
fun RewardedAd2.onDisplayed(source: EventBase) = notifyShown(source)

/** No ad could be loaded: listeners get onAdLoadError. */
fun RewardedAd2.onLoadFailed(message: String) = notifyFailed(message)

/** An ad is loaded: listeners get onAdLoad. */
fun RewardedAd2.onLoaded() = notifyOpened()
