package admob

/**
 * Starts the ad SDK with [context] and then hands each ad format its config: the initializing
 * coroutine fills [interstitial], [rewarded], [appOpen] and [banner] once the SDK reports back.
 */
class AdsInitializer(val context: Any?) {
    val interstitial = FormatSlot()
    val rewarded = FormatSlot()
    val appOpen = FormatSlot()
    val banner = FormatSlot()

    /** One ad format's config, set after initialization; null until then. */
    class FormatSlot {
        @Volatile
        var config: Any? = null
    }
}
