package app.ads5

import ads2.AdNetwork
import ads6.BannerAdBase
import ads6.BannerSource
import android.content.Context

/** The AdMob banner source: each call builds a new [BannerAd] bound to this factory. */
class BannerAdFactory(network: AdNetwork) : BannerSource(network) {
    override fun createBanner(context: Context): BannerAdBase = BannerAd(this, context)
}
