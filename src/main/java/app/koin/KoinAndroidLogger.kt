/*
 * Sends Koin log messages to Android Logcat under the tag "[Koin]", or drops every message when
 * type is 0. It passes kind 0 to LoggerBase, so its store is null and LoggerBase.log forwards
 * every level to logMessage without filtering. Every other abstract member of the base throws
 * AbstractMethodError, so LoggerBase.addListener on this logger throws at its first call to
 * primaryListeners, before registering anything.
 */
package app.koin

import ads2.AdsConfig
import ads6.BannerSource
import ads6.RewardedAd2
import android.util.Log
import app.ads.ResumableTask
import adloaders.AdLoaderFactoryBase
import app.ads.nav.InterstitialAdController
import app.wallpaper.core.LazyLayoutItemsProvider
import scene.SceneNode

class KoinAndroidLogger(val type: Int) : LoggerBase(0) {
    override fun logMessage(level: LogLevel, msg: String) {
        when (type) {
            0 -> Unit
            else -> when (level.ordinal) {
                0 -> Log.d("[Koin]", msg)
                1 -> Log.i("[Koin]", msg)
                2 -> Log.w("[Koin]", msg)
                else -> Log.e("[Koin]", msg)
            }
        }
    }

    // Members of the shared base that a logger never provides.
    override fun create(firstIndex: Int, itemCount: Int, scrollOffset: Int, timestamp: Long): LazyLayoutItemsProvider =
        throw AbstractMethodError()

    override fun primaryListeners(): BannerSource = throw AbstractMethodError()

    override fun secondaryListeners(): InterstitialAdController = throw AbstractMethodError()

    override fun tertiaryListeners(): AdLoaderFactoryBase = throw AbstractMethodError()

    override fun quaternaryListeners(): RewardedAd2 = throw AbstractMethodError()

    override fun reset(): Unit = throw AbstractMethodError()

    override fun restore(state: Any?): Unit = throw AbstractMethodError()

    override fun release(): Unit = throw AbstractMethodError()

    override fun bindScene(scene: SceneNode): Unit = throw AbstractMethodError()

    override fun resolve(config: AdsConfig, plugin: ResumableTask): Any? = throw AbstractMethodError()

    override fun snapshot(): Any? = throw AbstractMethodError()

    override fun state(): Any? = throw AbstractMethodError()
}
