package nativead

import android.content.Context
import ads2.AdNetwork
import adloaders.AdLoaderFactoryBase
import ads6.NativeAdBase

/** A native ad factory whose subclasses pick the ad view to create. */
abstract class NativeAdFactory(network: AdNetwork) : AdLoaderFactoryBase(network) {
    internal abstract fun createView(context: Context): NativeAdBase

    override fun createAd(context: Context): NativeAdBase = createView(context)
}
