/*
 * Supplies NativeAdHolder views for the loader factory base, each one bound to this factory.
 */
package app.ads5

import android.content.Context
import ads2.AdNetwork
import ads6.NativeAdBase
import adloaders.AdLoaderFactoryBase

class NativeAdFactory(network: AdNetwork) : AdLoaderFactoryBase(network) {

    override fun createAd(context: Context): NativeAdBase {
        return NativeAdHolder(this, context)
    }
}
