package adconfig

/** Where a banner ad is in its loading. */
sealed interface BannerState

/** The banner is loading. */
object BannerLoading : BannerState

/** The banner has loaded and is shown. */
object BannerReady : BannerState

/** No banner could be loaded. */
object BannerFailed : BannerState
