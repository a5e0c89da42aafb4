/*
 * Creates native ad views: kind 0 yields a NativeAdLoader2 backed by AppLovin MAX, and any other
 * kind yields a YandexNativeAdView, each given this factory.
 */
package app.ads2

import ads6.NativeAdBase
import android.content.Context
import ads2.AdNetwork
import nativead.NativeAdFactory
import yandex.YandexNativeAdView

class AdLoaderFactory(
    network: AdNetwork,
    val kind: Int
) : NativeAdFactory(network) {

    override fun createView(context: Context): NativeAdBase {
        val result: NativeAdBase
        when (kind) {
            0 -> result = NativeAdLoader2(this, context)
            else -> result = YandexNativeAdView(this, context)
        }
        return result
    }
}
