package app.ads5

import android.view.View
import com.google.android.gms.ads.AdView

/**
 * Follows a banner's attachment to the window: the AdView is resumed while the banner is shown and
 * paused once it is detached (so it stops refreshing off screen). [kind] tells the compiled callers
 * apart.
 */
class BannerAttachListener(
    private val adView: AdView,
    @Suppress("unused") private val banner: Any?,
    @JvmField val kind: Int,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        adView.resume()
    }

    override fun onViewDetachedFromWindow(view: View) {
        adView.pause()
    }
}
