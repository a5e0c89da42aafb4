package adsetup

import ads2.AnalyticsEvent

/** Where an interstitial ad is shown from. The name is the placement's key in ad reports. */
class AdPlacement private constructor(name: String) : AnalyticsEvent(name) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val GALLERY = AdPlacement("GALLERY")

        @JvmField
        val ALL_CATEGORIES = AdPlacement("ALL_CATEGORIES")

        @JvmField
        val CATEGORY_LIST = AdPlacement("CATEGORY_LIST")

        @JvmField
        val ALL_COMPILATIONS = AdPlacement("ALL_COMPILATIONS")
    }
}
