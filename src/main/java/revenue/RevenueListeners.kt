package revenue

import ads2.AdsRevenue
import ads3.AdType2
import ads3.RevenueParams
import ads6.BannerAdBase
import app.analytics2.AnalyticsReporter
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener

/** The ad source of a loaded AdMob banner (the SDK stand-in here reports no mediated network). */
@Suppress("UNUSED_PARAMETER")
private fun admobSource(adView: AdView): String = "Admob Unknown"

/** An AppLovin MAX revenue event in micros of US dollars, as the ad loggers take it. */
private fun maxRevenue(ad: MaxAd): AdsRevenue =
    AdsRevenue(ad.adUnitId, "Applovin " + ad.networkName, (ad.revenue * 1_000_000).toLong(), "USD")

/** Reports a positive revenue amount to AppMetrica (zero or negative amounts are dropped). */
private fun report(type: AdType2, revenue: AdsRevenue, placement: String) {
    if (revenue.valueMicros <= 0) return
    AnalyticsReporter.reportAdRevenue(
        RevenueParams(type, revenue.adUnitId, revenue.adPlatform, revenue.valueMicros, revenue.currency, placement),
    )
}

/**
 * The paid events of an AdMob banner: each goes to the banner's listeners (which report it) as
 * the banner's revenue. [kind] tells the compiled callers apart.
 */
class PaidEventListener(
    @JvmField val kind: Int,
    private val adView: AdView,
    private val banner: BannerAdBase,
) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        banner.notifyReward(AdsRevenue(adView.adUnitId, admobSource(adView), adValue.valueMicros, adValue.currencyCode))
    }
}

/** The revenue of an AppLovin MAX native ad of [owner], reported to AppMetrica. */
class RevenueListener(
    @Suppress("unused") private val owner: Any?,
    @JvmField val kind: Int,
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        report(AdType2.NativeAd, maxRevenue(ad), "")
    }
}

/**
 * The revenue of a shown AppLovin MAX full-screen ad: [kind] 2 an interstitial, any other a
 * rewarded ad; [placement] is where it was shown.
 */
class AdRevenueListener(
    @JvmField val kind: Int,
    @Suppress("unused") private val manager: Any?,
    private val placement: Any?,
) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        val type = if (kind == 2) AdType2.InterstitialAd else AdType2.RewardAd
        report(type, maxRevenue(ad), placement?.toString() ?: "")
    }
}
