package adsetup

import ads2.AnalyticsEvent

/** Card that an interstitial ad is shown for. The name is the placement's key in ad reports. */
class CardAdPlacement private constructor(name: String) : AnalyticsEvent(name) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val COMPILATION_CARD = CardAdPlacement("COMPILATION_CARD")
    }
}
