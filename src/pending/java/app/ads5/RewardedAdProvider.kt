/*
 * Rewarded source for the Admob network: loadAd runs a coroutine body on the Default dispatcher,
 * and showAdInternal runs one on the main thread. Each result is cast to Boolean. The loaded ad
 * lives in rewardedAd, which the load and full-screen listeners set and clear.
 */
package app.ads5

import android.app.Activity
import android.content.Context
import ads2.AdNetwork
import ads2.EventBase
import ads6.RewardedAd2
import app.startup.StartupCoroutine
import app.wallpaper7.ActionCoroutine
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardedAdProvider(val context: Context) : RewardedAd2(AdNetwork.Admob) {

    var rewardedAd: RewardedAd? = null

    val adUnitId: String = "<REWARDED_AD_UNIT_ID>"

    val requestLazy: Lazy<AdRequest> = lazy(LazyThreadSafetyMode.NONE) {
        AdRequest.Builder().build()
    }

    /**
     * True from a successful load until the ad is dismissed, fails to show, or a later load fails.
     */
    override fun canShow(): Boolean {
        return rewardedAd != null
    }

    override suspend fun loadAd(): Boolean =
        withContext(Dispatchers.Default, StartupCoroutine(this@RewardedAdProvider, 23)) as Boolean

    override suspend fun showAdInternal(activity: Activity, placement: EventBase): Boolean =
        withContext(Dispatchers.Main, ActionCoroutine(this@RewardedAdProvider, activity, placement, 18)) as Boolean
}
