package adsyandex

import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.rewarded.RewardedAd

/** Holds the Yandex interstitial ad that is loaded and ready to show, if any. */
class YandexInterstitialManager {
    @JvmField
    var interstitialAd: InterstitialAd? = null
}

/** Holds the Yandex rewarded ad that is loaded and ready to show, if any. */
class YandexRewardedManager {
    @JvmField
    var rewardedAd: RewardedAd? = null
}
