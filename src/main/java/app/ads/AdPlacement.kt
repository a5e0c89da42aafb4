package app.ads

import ads2.AnalyticsEvent

/** Where an ad is shown; its name is the placement reported with the ad's events. */
class AdPlacement private constructor(name: String) : AnalyticsEvent(name) {
    companion object {
        /** The banner under the wallpaper preview. */
        @JvmField
        val PREVIEW = AdPlacement("WallpaperPreview")
    }
}
