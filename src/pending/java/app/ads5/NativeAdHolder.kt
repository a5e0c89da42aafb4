/*
 * Native AdMob ad view. The constructor inflates a template and keeps its NativeAdView. loadAd
 * suspends on the main thread until the SDK delivers an ad or a failure, and a delivered ad is
 * bound to the headline and media views before the base class is notified. render releases both
 * the ad and the view.
 */
package app.ads5

import android.content.Context
import android.view.View
import android.widget.TextView
import ads6.NativeAdBase
import app.ads.callbacks.AdEventCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.hd.live.wallpaper.hd.parallax.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class NativeAdHolder(factory: NativeAdFactory, context: Context) : NativeAdBase(factory, context) {

    private val adView: NativeAdView

    /**
     * Request and options are built on first use, then reused for every load by this holder.
     */
    private val defaultRequestLazy: Lazy<AdRequest> = lazy(LazyThreadSafetyMode.NONE) {
        AdRequest.Builder().build()
    }
    private val defaultOptionsLazy: Lazy<NativeAdOptions> = lazy(LazyThreadSafetyMode.NONE) {
        NativeAdOptions.Builder().build()
    }
    private var nativeAd: NativeAd? = null

    init {
        View.inflate(getContext(), R.layout.admob_native_ad_template, this)
        // The !! throws if the template has no container_native view.
        adView = findViewById<NativeAdView>(R.id.container_native)!!
        adView.mediaView = findViewById(R.id.mediaView)
        adView.headlineView = findViewById(R.id.tvHeadline)
        // After this step the NativeAdView is the holder's only child.
        removeAllViews()
        addView(adView)
    }

    /** A load failure, reported to the ad listeners (for [NativeAdListener]). */
    internal fun onLoadFailed(message: String) = notifyFailed(message)

    private fun setRevenueListener(ad: NativeAd) {
        ad.onPaidEventListener = AdEventCallback(29, ad, this)
    }

    private fun onNativeAdLoaded(loadedAd: NativeAd, onLoadedCallback: () -> Unit) {
        setRevenueListener(loadedAd)
        nativeAd = loadedAd
        // The headline is set only if that view is a TextView; otherwise it is skipped.
        val tvHeadline = adView.headlineView as? TextView
        tvHeadline?.setText(loadedAd.headline)
        adView.mediaView?.mediaContent = loadedAd.mediaContent
        adView.nativeAd = loadedAd
        // notifyShown runs before onLoadedCallback, so listeners hear of the ad before loadAd
        // returns true.
        notifyShown()
        onLoadedCallback.invoke()
    }

    override fun render() {
        nativeAd?.destroy()
        nativeAd = null
        adView.destroy()
    }

    private val defaultOptions: NativeAdOptions
        get() = defaultOptionsLazy.value

    private val defaultRequest: AdRequest
        get() = defaultRequestLazy.value

    override suspend fun loadAd(): Boolean = withContext(Dispatchers.Main) {
        // Resumes with true from forNativeAd, or with false from NativeAdListener when the load
        // fails.
        suspendCancellableCoroutine<Boolean> { cont ->
            AdLoader.Builder(context, "<NATIVE_AD_UNIT_ID>")
                .withNativeAdOptions(defaultOptions)
                .forNativeAd { loadedAd ->
                    onNativeAdLoaded(loadedAd) { cont.resume(true) }
                }
                .withAdListener(NativeAdListener(this@NativeAdHolder) { cont.resume(false) })
                .build().loadAd(defaultRequest)
        }
    }
}
