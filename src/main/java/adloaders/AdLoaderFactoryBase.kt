package adloaders

import android.content.Context
import ads2.AdNetwork
import ads2.AdType2
import ads2.EventBase
import ads2.NativeConfig
import ads6.NativeAdBase
import app.ads4.AdEventListener

/**
 * Source of native ads of one network: the listeners every native ad of it reports to, its
 * current config, and the ad loaded last.
 */
abstract class AdLoaderFactoryBase(@JvmField val adNetwork: AdNetwork) {
    @JvmField
    val adType: AdType2 = AdType2.NATIVE

    /** Every native ad this factory creates reports its events to these listeners. */
    @JvmField
    val listeners: ArrayList<AdEventListener> = ArrayList()

    /** Config handed on from the ads settings; replaced whenever they change. */
    @JvmField
    var nativeConfig: NativeConfig? = null

    /** The ad loader created last, kept so it stays referenced while it loads. */
    internal var currentAd: NativeAdBase? = null

    /** A new native ad view of this network. */
    internal abstract fun createAd(context: Context): NativeAdBase

    /** A new native ad that reports its events with the given show source. */
    internal fun createAdLoader(context: Context, source: EventBase): NativeAdBase =
        createAd(context).also { it.setShowSource(source) }
}
