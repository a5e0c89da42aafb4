package ads

import ads2.AnalyticsEvent

/** Where an interstitial is shown from while a wallpaper is being installed. */
class InterstitialPlacement private constructor(name: String) : AnalyticsEvent(name) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val INSTALL = InterstitialPlacement("INSTALL")
    }
}

/** Where a rewarded ad is shown from while a wallpaper is being installed. */
class RewardedPlacement private constructor(name: String) : AnalyticsEvent(name) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val INSTALL = RewardedPlacement("INSTALL")
    }
}
