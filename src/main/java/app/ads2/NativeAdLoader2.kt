package app.ads2

import ads6.NativeAdBase
import android.content.Context
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.render.SwitchingSuspendLambda
import revenue.RevenueListener

class NativeAdLoader2(
    adLoaderFactory: AdLoaderFactory,
    context: Context
) : NativeAdBase(adLoaderFactory, context) {

    val loader: MaxNativeAdLoader

    init {
        val versionName = System.getProperty("ro.build.version.name", "")
        // Matching is case-insensitive; a missing property selects the default unit.
        val isFireOS = versionName?.contains("fire", true) == true

        // Fire OS devices get their own ad unit
        val adUnitId = if (isFireOS) {
            "YOUR_FIRE_OS_NATIVE_AD_UNIT_ID"
        } else {
            "YOUR_NATIVE_AD_UNIT_ID"
        }

        val maxLoader = MaxNativeAdLoader(adUnitId)

        // The revenue listener is attached before any load, so no revenue event is missed.
        maxLoader.setRevenueListener(RevenueListener(this, 7))
        loader = maxLoader
    }

    fun destroy() {
        loader.destroy()
    }

    override suspend fun loadAd(): Boolean {
        // The load runs on the main thread, and its result is returned to the caller.
        val gate = Dispatchers.Main
        return withContext(
            gate,
            SwitchingSuspendLambda(this, null, 8)
        ) as Boolean
    }

    override fun render() {
        requestLayout()
    }

    /** The user clicked the ad: listeners get onAdClick. */
    fun onClicked() = onAdClicked()

    /** No ad could be loaded: listeners get onAdLoadError. */
    fun onLoadFailed(message: String) = notifyFailed(message)

    /** An ad is loaded and shown in this view: listeners get onAdLoad. */
    fun onLoaded() = notifyShown()
}
