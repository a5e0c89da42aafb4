/*
 * Routes callbacks from many SDK and framework listener interfaces to one stored target object.
 * Each override casts target to the type that callback needs and forwards the arguments, so each
 * adapter must be built with a target that matches the interface it is registered for, or the cast
 * throws ClassCastException. Where one interface serves several targets, the kind given at
 * construction picks the branch, and any unlisted kind falls to the else branch. onSuccess is the
 * one method that creates another adapter, chaining it onto a follow-up task.
 */
package dispatch

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View

import app.functions.CallbackLambda
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.applovin.impl.f5_2
import com.applovin.impl.sdk.ad.b_2
import com.applovin.impl.sdk.ad.e_2
import com.applovin.impl.sdk.c_2
import com.applovin.impl.sdk.d_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.facebook.internal.n_2
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.cloudmessaging.Rpc
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.my.target.ads.BaseInterstitialAd
import com.my.target.h3_2
import com.my.target.instreamads.InstreamAd
import com.my.target.instreamads.InstreamAudioAd
import com.my.target.l
import com.my.target.m
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.NativeAppwallAd
import com.my.target.nativeads.NativeBannerAd
import com.my.target.nativeads.views.PromoCardRecyclerView
import com.my.target.o7_2
import com.my.target.p3_2
import com.my.target.t4_2
import com.my.target.t_2
import com.my.target.v7_2
import com.my.target.x0_2
import com.my.target.y7_2
import com.my.tracker.obfuscated.b3_2
import com.my.tracker.obfuscated.e0_2
import com.my.tracker.obfuscated.i0_2
import com.my.tracker.obfuscated.l2_2
import com.my.tracker.obfuscated.m0_2
import com.my.tracker.obfuscated.n0_2
import com.my.tracker.obfuscated.q2_2
import com.my.tracker.obfuscated.z2_2
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.yandex.mobile.ads.mediation.pangle.pap
import com.yandex.mobile.ads.mediation.pangle.z_2
import content.ContentInfoBuilderApi31
import extractor.ComposerHelpers
import frames.DisabledState
import frames.FrameListener
import frames.FrameUtils
import function.Mapper
import input.CacheRepository
import input.HintStep
import inputcontent.InputContentWrapper
import loader.BannerAdLoader
import app.ads2.NativeAdLoader2
import media.FrameCallback
import media.MiscListener
import media.RequestContext
import playback.TrackingEntry
import player.MediaMetadata
import player.MetadataEntry
import player.PlayerListener
import reader.FrameReader
import report.ReportStorage
import result.ActivityResult
import result.ColorUtils
import ads2.AdsRevenue
import task.IntentTasks
import text.CueGroup
import java.net.URI
import app.util4.AppUtils
import view.ContentInfoBuilder
import view.ContentInfoBuilderImpl
import view.NavigatorProvider
import androidx.core.view.WindowInsetsCompat
import view.WindowInsetsListener
import widget.InputTarget

/**
 * kind 参数区分不同的操作类型
 */
class DispatchAdapter(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : l.b_2, HintStep, v7_2.b_2, MaxAdRevenueListener, FrameListener,
    x0_2.a_2, Mapper, c_2.b_2, n_2, ColorUtils,
    OnCompleteListener<Any?>, z2_2, SkuDetailsResponseListener, e0_2.c_2,
    WindowInsetsListener, z_2, OnSuccessListener<Any?>, MiscListener, ComposerHelpers {

    override fun a(context: Context): View {
        return pap.b(target as PAGNativeAd, context)
    }

    override fun apply(obj: Any?): Any? {
        return b_2.I(target as e_2, obj as f5_2?)
    }

    /**
     * Multiplies before dividing, so the time is not first cut to whole seconds, then passes
     * bounds 0 and frameCount - 1 to RequestContext.constrain; for example 2,500,000 µs at
     * timescale 30 gives 75, and with frameCount 50 the upper bound is 49.
     */
    override fun clampFrameIndex(timeUs: Long): Long {
        val sa = target as DisabledState
        return RequestContext.constrain(timeUs * sa.timescale / 1000000L, 0L, sa.frameCount - 1L)
    }

    override fun sendFrame(index: Long, callback: FrameCallback) {
        FrameUtils.consume(index, callback, (target as FrameReader).outputs)
    }

    /**
     * Does nothing when enabled is false; otherwise the target string is stored only if it parses
     * as a URI with both a host and a path, so a relative string without an authority is skipped.
     */
    override fun d(enabled: Boolean) {
        val key = target as String?
        if (enabled) {
            try {
                val uri = URI(key)
                if (uri.host != null && uri.path != null) {
                    // A URI such as one starting with two slashes can have a host but no scheme,
                    // in which case null is passed as the first argument.
                    ReportStorage.write(uri.scheme, uri.toString())
                }
            } catch (e: Exception) {
                // 保存失败时忽略
            }
        }
    }

    override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return AndroidWebViewContainer.b(target as AndroidWebViewContainer, v, insets)
    }

    /**
     * In every branch other must be a PlayerListener; kinds 24 and 26 both report metadata
     * changes, 26 reading it from the tracking entry's source, and every kind except 24, 25 and 26
     * treats target as a MetadataEntry.
     */
    override fun invoke(other: Any?) {
        when (kind) {
            24 -> (other as PlayerListener).onMediaMetadataChanged(target as MediaMetadata)
            25 -> (other as PlayerListener).onCues(target as CueGroup)
            26 -> (other as PlayerListener).onMediaMetadataChanged((target as TrackingEntry).source.mediaMetadata)
            else -> (other as PlayerListener).onMetadata(target as MetadataEntry)
        }
    }

    override fun onActivityResult(value: Any?) {
        (target as CallbackLambda).invoke(value as ActivityResult?)
    }

    /**
     * Both branches build the same revenue record and differ only in the loader type: kind 6
     * expects a BannerAdLoader, every other kind a NativeAdLoader2.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        when (kind) {
            6 -> {
                val loader = target as BannerAdLoader
                // Revenue goes out in millionths of the currency and toLong truncates toward zero,
                // so 0.0025 becomes 2500 and 0.0000004 becomes 0; the currency is always USD.
                loader.notifyReward(
                    AdsRevenue(
                        ad.adUnitId,
                        "Applovin ${ad.networkName}",
                        (ad.revenue * 1_000_000).toLong(),
                        "USD"
                    )
                )
            }

            else -> {
                val loader = target as NativeAdLoader2
                loader.notifyReward(
                    AdsRevenue(
                        ad.adUnitId,
                        "Applovin ${ad.networkName}",
                        (ad.revenue * 1_000_000).toLong(),
                        "USD"
                    )
                )
            }
        }
    }

    /**
     * Kind 16 passes the target and task on together; every other kind ignores the task and
     * completes the target as an Intent.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            16 -> i0_2.b_2.b(target as i0_2.c_2, task)
            else -> IntentTasks.complete(target as Intent)
        }
    }

    override fun onSkuDetailsResponse(billingResult: BillingResult, list: MutableList<SkuDetails>?) {
        m0_2.a(target as m0_2, billingResult, list)
    }

    /**
     * A null result does nothing. For a message, its intent is processed first, then a kind 22
     * adapter on the same FirebaseMessaging is added as success listener on the
     * proxied-notification task, running on tr.f; since this method ignores kind, that listener
     * runs this same code on the next result.
     */
    override fun onSuccess(result: Any?) {
        val tr = target as FirebaseMessaging
        val cloudMessage = result as CloudMessage?
        if (cloudMessage != null) {
            AppUtils.processIntent(cloudMessage.intent)

            val proxiedNotification = (tr.c.c as Rpc).proxiedNotificationData
            proxiedNotification.addOnSuccessListener(
                tr.f,
                DispatchAdapter(tr, 22)
            )
        }
    }

    override fun a() {
        (target as PromoCardRecyclerView).a()
    }

    override fun a(updateEvent: c_2.a_2) {
        d_2.b(target as d_2, updateEvent)
    }

    /**
     * Both casts must match the kind: 0 instream, 1 instream audio, 3 native, 4 appwall, 5 native
     * banner through a static call, and every other kind, 2 included, the interstitial base ad.
     */
    override fun a(adParams: t_2, listener: m) {
        when (kind) {
            0 -> (target as InstreamAd).a(adParams as h3_2, listener)
            1 -> (target as InstreamAudioAd).a(adParams as p3_2, listener)
            3 -> (target as NativeAd).a(adParams as o7_2, listener)
            4 -> (target as NativeAppwallAd).a(adParams as y7_2, listener)
            5 -> NativeBannerAd.a(target as NativeBannerAd, adParams as o7_2, listener)
            else -> (target as BaseInterstitialAd).a(adParams as t4_2, listener)
        }
    }

    override fun a(bg: Any?, isClick: Any?, content: Any?) {
        (target as l2_2).b(
            bg as q2_2?,
            isClick as Boolean?,
            content as b3_2?
        )
    }

    override fun a(list: List<*>) {
        (target as n0_2).b(list)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentWrapper,
        flag: Int,
        opts: Bundle?
    ): Boolean {
        val ic = target as InputTarget
        var opts2: Bundle? = opts
        // Runs only on API 25 and above when the lowest bit of flag is set; if requestPermission
        // throws, the warning is logged and false is returned before anything is delivered.
        if (Build.VERSION.SDK_INT >= 25 && flag and 1 != 0) {
            try {
                (inputContentInfo.content as CacheRepository).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e
                )
                return false
            }
            val parcelable = (inputContentInfo.content as CacheRepository).unwrap() as Parcelable
            // Copies opts so the caller's bundle never gains the extra key; a null opts becomes a
            // new empty bundle. When this branch is skipped, opts2 stays the caller's opts,
            // possibly null.
            opts2 = if (opts == null) Bundle() else Bundle(opts)
            opts2.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                parcelable
            )
        }
        val r = inputContentInfo.content as CacheRepository
        val clip = ClipData(
            r.description,
            ClipData.Item(r.getContentUri())
        )
        // API 31 and above uses its own builder; older versions set the clip and source fields on
        // the fallback builder, both with source 2.
        val builder: ContentInfoBuilder =
            if (Build.VERSION.SDK_INT >= 31) ContentInfoBuilderApi31(
                clip,
                2
            ) else ContentInfoBuilderImpl(0).apply {
                clipData = clip; source = 2
            }
        builder.setLinkUri(r.getLinkUri())
        builder.setExtras(opts2)
        // Returns true only when receiveContent returns null.
        return NavigatorProvider.receiveContent(ic, builder.build()) == null
    }
}
