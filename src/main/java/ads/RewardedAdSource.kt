package ads

/** A network's rewarded ads, as the mediation providers hand them on (see [ads6.RewardedAd2]). */
typealias RewardedAdSource = ads6.RewardedAd2
