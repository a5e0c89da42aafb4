package app.ads.nav

import ads2.AdsRevenue
import ads2.EventBase

/** Takes the revenue of a shown ad, attributed to the screen it was shown on. */
interface RevenueReporter {
    fun reportRevenue(placement: EventBase?, revenue: AdsRevenue)
}
