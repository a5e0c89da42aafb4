/*
 * Runs one of several actions chosen by `kind`. Most branches pass `target` to a single static or
 * instance call. Branch 0 updates a network-dependent bandwidth estimate; it does so under the
 * monitor's lock and resets the sample state when the network type changes. Other branches include
 * notifying a list of entries, checking that a collection is empty, and invoking an action inside
 * a trace section. `target` must have the type its branch casts to.
 */
package app.misc

import android.content.Context
import android.os.SystemClock
import android.os.Trace
import android.telephony.TelephonyManager
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.i1
import androidx.fragment.app.u1_2
import app.ads.OutOfFrameAction
import app.callback.Callback
import app.drawable.InvalidatingDrawable
import app.support.ValueUtils
import app.widget.LocaleUtils
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.my.tracker.obfuscated.m2_2
import com.my.tracker.obfuscated.v0_2
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.DivVisibilityActionTracker
import com.yandex.div.core.view2.animations.DivTransitionHandler
import kotlin.jvm.internal.Ref
import java.util.Locale

class TaskRunner(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                val holder = target as StateHolder
                val listener = holder.ref.get()
                // Does nothing once the reference no longer yields a listener.
                if (listener != null) {
                    val networkType = holder.activeNetworkGetter.currentState()
                    val monitor = listener.state
                    // All monitor fields are read and written under its lock, so concurrent
                    // updates cannot interleave.
                    synchronized(monitor) {
                        val currentType = monitor.networkType
                        // Proceeds only when no type is recorded yet (0) or resets are enabled,
                        // and in addition either the type changed or the country code is still
                        // unknown.
                        if ((currentType == 0 || monitor.resetOnNetworkTypeChange)
                            && (currentType != networkType || monitor.countryCode == null)) {
                            monitor.networkType = networkType
                            // Network types 0, 1 and 8 just store the type; any other type resets
                            // the estimate below.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                // The country code is resolved once: from the telephony network
                                // ISO if it is non-empty, otherwise from the default locale, and
                                // normalized either way.
                                if (monitor.countryCode == null) {
                                    val context = monitor.context
                                    val telephonyManager =
                                        context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    monitor.countryCode = if (!networkCountryIso.isNullOrEmpty()) {
                                        LocaleUtils.normalize(networkCountryIso)
                                    } else {
                                        LocaleUtils.normalize(Locale.getDefault().country)
                                    }
                                }
                                monitor.bitrateEstimate = monitor.initialBitrateEstimate(networkType)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                // Flushes the current sample; the elapsed time is counted only
                                // while a stream is active, otherwise it is 0.
                                monitor.notifyBandwidthSample(
                                    if (monitor.streamCount > 0) (elapsedRealtime - monitor.sampleStartTimeMs).toInt() else 0,
                                    monitor.sampleBytesTransferred,
                                    monitor.bitrateEstimate
                                )
                                // Starts a fresh sample window and clears the percentile, so
                                // samples from the previous network do not affect the new
                                // estimate.
                                monitor.sampleStartTimeMs = elapsedRealtime
                                monitor.sampleBytesTransferred = 0L
                                monitor.totalBytesTransferred = 0L
                                monitor.totalElapsedTimeMs = 0L
                                val percentile = monitor.slidingPercentile
                                percentile.samples.clear()
                                percentile.currentSortOrder = -1
                                percentile.nextSampleIndex = 0
                                percentile.totalWeight = 0
                            }
                        }
                    }
                }
            }
            1 -> Div2View.a(target as Div2View)
            2 -> DivVisibilityActionTracker.a(target as DivVisibilityActionTracker)
            // A null element means nothing is invoked.
            3 -> ((target as Ref.ObjectRef<*>).element as Callback?)?.invoke()
            4 -> u1_2.a(4, target as ArrayList<*>)
            5 -> {
                val operation = target as androidx.fragment.app.q_2
                // Logs only when i1.J(2) returns true.
                if (i1.J(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                var index = 0
                // The length is read once before the loop, so entries appended during it are not
                // visited.
                val length = operation.c.size
                while (index < length) {
                    (operation.c.get(index) as androidx.fragment.app.r_2).a.c(operation)
                    index++
                }
            }
            6 -> Fragment.a(target as Fragment)
            7 -> {
                val iterator = (target as i1).n.iterator()
                // Returns normally only when the collection is empty; any element leads to an
                // exception.
                if (iterator.hasNext()) {
                    throw ValueUtils.unexpectedElement(iterator)
                }
            }
            8 -> {
                val runnable = (target as OutOfFrameAction).also {
                    Trace.beginSection("AndroidOwner:outOfFrameExecutor")
                }
                // The trace section opens before the action runs and closes in finally, so it
                // stays balanced if the action throws.
                try {
                    runnable.invoke()
                } finally {
                    Trace.endSection()
                }
            }
            9 -> DivTransitionHandler.a(target as DivTransitionHandler)
            10 -> {
                val invalidatingDrawable = target as InvalidatingDrawable
                // With no callback attached, nothing is invalidated.
                invalidatingDrawable.callback?.invalidateDrawable(invalidatingDrawable)
            }
            11 -> AppLovinFullscreenActivity.b(target as AppLovinFullscreenActivity)
            12 -> MessagingServiceImpl.d(target as CommunicatorMessageImpl)
            13 -> MaxFullscreenAdImpl.m(target as MaxFullscreenAdImpl)
            14 -> MaxFullscreenAdImpl.b_2.c(target as MaxFullscreenAdImpl.b_2)
            15 -> com.applovin.impl.sdk.b_2.a(target as com.applovin.impl.sdk.b_2)
            16 -> com.applovin.impl.sdk.d_2.d(target as com.applovin.impl.sdk.d_2)
            17 -> com.applovin.impl.sdk.f_2.a(target as com.applovin.impl.sdk.f_2)
            18 -> MaxNativeAdView.c(target as MaxNativeAdView)
            19 -> MaxAdPlacer.c(target as MaxAdPlacer)
            20 -> (target as com.facebook.g_2).a()
            21 -> com.facebook.internal.m.g(target as com.facebook.internal.m)
            22 -> {
                target as com.facebook.login.h_2
                target.h()
            }
            23 -> com.monetization.ads.mediation.banner.e_2.b(target as com.monetization.ads.mediation.banner.d_2)
            24 -> com.my.tracker.obfuscated.e_2.a(target as com.my.tracker.obfuscated.e_2)
            25 -> (target as m2_2).a()
            26 -> (target as v0_2).a()
            27 -> BiddingBaseManager.c(target as BiddingBaseManager)
            28 -> LoadModuleDecoratorTimeout.a(target as LoadOperationState)
            else -> ShowOperationState.a(target as ShowOperationState)
        }
    }
}
