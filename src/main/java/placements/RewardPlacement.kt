package placements

import ads2.AnalyticsEvent

/** Where a rewarded ad is shown from. The name is the placement's key in ad reports. */
class RewardPlacement private constructor(name: String) : AnalyticsEvent(name) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val WALLPAPER_PREVIEW = RewardPlacement("WALLPAPER_PREVIEW")
    }
}
