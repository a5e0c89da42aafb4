/*
 * Interstitial controller for the Admob network: fetchAd and presentAd each run a coroutine body
 * on the main thread. interstitialAd holds the loaded ad between those two calls.
 */
package app.ads5

import android.app.Activity
import android.content.Context
import ads2.AdNetwork
import ads2.EventBase
import app.ads.nav.InterstitialAdController
import app.startup.StartupCoroutine
import app.wallpaper7.ActionCoroutine
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdMobInterstitialAd(val context: Context) : InterstitialAdController(AdNetwork.Admob) {

    /**
     * Set by InterstitialLoadListener on load; cleared by FullScreenContentListener when the ad is
     * dismissed or fails to show.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * Built on first read and reused after that; NONE mode adds no locking.
     */
    val requestLazy: Lazy<AdRequest> = lazy(LazyThreadSafetyMode.NONE) {
        AdRequest.Builder().build()
    }

    override suspend fun fetchAd() {
        withContext(Dispatchers.Main, StartupCoroutine(this@AdMobInterstitialAd, 22))
    }

    override suspend fun presentAd(activity: Activity, placement: EventBase) {
        withContext(Dispatchers.Main, ActionCoroutine(this@AdMobInterstitialAd, activity, placement, 17))
    }
}
