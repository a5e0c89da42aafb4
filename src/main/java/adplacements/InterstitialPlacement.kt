package adplacements

import ads2.AnalyticsEvent

/** Where an interstitial ad is shown from. The name is the placement's key in ad reports. */
class InterstitialPlacement private constructor(name: String) : AnalyticsEvent(name) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val COMPILATION_CARD = InterstitialPlacement("COMPILATION_CARD")

        @JvmField
        val CATEGORY_CARD = InterstitialPlacement("CATEGORY_CARD")
    }
}
