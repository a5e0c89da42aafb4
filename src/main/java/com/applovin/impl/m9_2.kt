package com.applovin.impl

import ads2.AdNetwork
import ads2.AdType2
import ads2.AdsRevenue
import ads2.EventBase
import ads6.RewardedAd2
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.ads.nav.InterstitialAdController
import app.ads4.AdEventListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's listeners and future resolvers, picked by [kind]:
 * - 17 and 18: the paid event of a shown AdMob interstitial ([a] the ad, [b] its
 *   InterstitialAdController) or rewarded ad ([b] its RewardedAd2), reported to the ad's event
 *   listeners for the show placement [c];
 * - 0: resolves a future with the result of the suspend block [c], started in the context [a]
 *   as [b] says (WorkManager's launchFuture);
 * - 10: resolves a future with the result of the block [c] run on the executor [a] unless the
 *   future was cancelled first ([b] is the debug tag; WorkManager's executeAsync).
 */
class m9_2(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
) : OnPaidEventListener, CallbackToFutureAdapter.Resolver<Any?> {

    constructor(context: CoroutineContext, start: CoroutineStart, block: Any) : this(0, context, start, block)

    constructor(executor: Executor, debugTag: String, block: Any, kind: Int) : this(kind, executor, debugTag, block)

    override fun onPaidEvent(adValue: AdValue) {
        val placement = c as EventBase
        when (kind) {
            17 -> {
                val ad = a as InterstitialAd
                val controller = b as InterstitialAdController
                val revenue = revenue(ad.adUnitId, ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName, adValue)
                for (listener in controller.listeners) {
                    (listener as AdEventListener).onPaidEvent(AdNetwork.Admob, AdType2.INTERSTITIAL, placement, revenue)
                }
            }
            else -> {
                val ad = a as RewardedAd
                val revenue = revenue(ad.adUnitId, ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName, adValue)
                (b as RewardedAd2).notifyReward(placement, revenue)
            }
        }
    }

    /** The revenue of [adValue] from the ad source [sourceName] ("Unknown" when not told). */
    private fun revenue(adUnitId: String, sourceName: String?, adValue: AdValue): AdsRevenue =
        AdsRevenue(adUnitId, "Admob " + (sourceName ?: "Unknown"), adValue.valueMicros, adValue.currencyCode)

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        when (kind) {
            0 -> launchFuture(completer)
            else -> executeAsync(completer)
        }

    private fun launchFuture(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val context = a as CoroutineContext
        val job = context[Job]
        completer.addCancellationListener({ job?.cancel() }, DIRECT)
        @Suppress("UNCHECKED_CAST")
        val block = c as suspend CoroutineScope.() -> Any?
        return CoroutineScope(context).launch(start = b as CoroutineStart) {
            try {
                completer.set(block())
            } catch (cancelled: CancellationException) {
                completer.setCancelled()
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
    }

    private fun executeAsync(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val cancelled = AtomicBoolean(false)
        completer.addCancellationListener({ cancelled.set(true) }, DIRECT)
        (a as Executor).execute {
            if (cancelled.get()) return@execute
            try {
                completer.set((c as Function0<*>).invoke())
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        return b
    }

    private companion object {
        val DIRECT = Executor { it.run() }
    }
}
