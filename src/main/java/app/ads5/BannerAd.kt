/*
 * Wraps an AdMob AdView as a banner inside BannerAdBase. The constructor sizes the view, attaches
 * listeners and makes it the only child. loadAd then suspends on the main thread until the SDK
 * reports a load or a failure. BannerAdListener reads adView and impressionRecorded back from this
 * object, and render releases the AdView.
 */
package app.ads5

import android.content.Context
import android.widget.FrameLayout
import app.ads5.BannerAttachListener as AttachStateListener
import ads6.BannerAdBase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import revenue.PaidEventListener
import kotlin.coroutines.resume

class BannerAd(factory: BannerAdFactory, context: Context) : BannerAdBase(factory, context) {

    val adView: AdView = AdView(getContext())

    /**
     * Set by BannerAdListener on the first impression, so every later impression sees it as true.
     */
    var impressionRecorded: Boolean = false

    init {
        adView.adUnitId = "<BANNER_AD_UNIT_ID>"
        setLayout(adView)
        // A listener without callbacks, so SDK events that arrive before loadAd still reach the
        // banner; loadAd replaces it.
        adView.adListener = BannerAdListener(this, null, null)
        setRevenueListener(adView)
        addOnAttachStateChangeListener(AttachStateListener(adView, this, 1))
        // Drops any child already present so that adView becomes the only child.
        removeAllViews()
        addView(adView)
    }

    private fun setLayout(adView: AdView) {
        val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        adView.layoutParams = lp
        val displayMetrics = adView.context.resources.displayMetrics
        val density = displayMetrics.density
        // Converts pixels to dp: 1080 px at density 2.625 gives 411.43, truncated to 411.
        val width = (displayMetrics.widthPixels / density).toInt()
        adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adView.context, width)
    }

    private fun setRevenueListener(adView: AdView) {
        adView.onPaidEventListener = PaidEventListener(7, adView, this)
    }

    override fun render() {
        adView.destroy()
    }

    override suspend fun loadAd(): Boolean = withContext(Dispatchers.Main) {
        suspendCancellableCoroutine<Unit> { cont ->
            adView.adListener = BannerAdListener(this@BannerAd, {
                // Load and failure resume the same way; the isActive check stops a second event or
                // a cancelled caller from resuming again.
                if (cont.isActive) cont.resume(Unit)
            }, {
                if (cont.isActive) cont.resume(Unit)
            })
            adView.loadAd(AdRequest.Builder().build())
        }
        true
    }
}
