package placements

import ads2.AnalyticsEvent

/** Where an interstitial ad is shown from. The name is the placement's key in ad reports. */
class AdPlacement private constructor(name: String) : AnalyticsEvent(name) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val CARD_3D = AdPlacement("CARD_3D")

        @JvmField
        val DYNAMIC_CARD = AdPlacement("DYNAMIC_CARD")

        @JvmField
        val PARALLAX_CARD = AdPlacement("PARALLAX_CARD")

        @JvmField
        val VIDEO_CARD = AdPlacement("VIDEO_CARD")

        @JvmField
        val INTERACTIVE_CARD = AdPlacement("INTERACTIVE_CARD")

        @JvmField
        val PREMIUM_BANNER = AdPlacement("PREMIUM_BANNER")

        @JvmField
        val CATEGORY_OPEN = AdPlacement("CATEGORY_OPEN")

        @JvmField
        val DOWNLOAD = AdPlacement("DOWNLOAD")
    }
}
