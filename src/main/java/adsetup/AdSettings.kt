package adsetup

/** The configs of each ad format, applied to the ads initializer once the SDK has started. */
data class AdSettings(
    val interstitial: Any?,
    val rewarded: Any?,
    val appOpen: Any?,
    val banner: Any?,
)
