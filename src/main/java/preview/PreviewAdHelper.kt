package preview

import app.settings2.RemoteConfig
import app.wallpaper9.GroupType
import kotlin.coroutines.Continuation

/** Places the native ads of the wallpaper preview pager and loads them with [loadAd]. */
class PreviewAdHelper(private val loadAd: suspend () -> Any?) {
    /** How many wallpapers come before the first ad for a preview opened from [source]. */
    fun positionFor(source: GroupType?): Int = when (source) {
        GroupType.CATEGORY -> RemoteConfig.getNativeAdCountCategoriesWallpaperList()
        else -> RemoteConfig.getNativeAdCountNumber()
    }

    suspend fun load(): Any? = loadAd()
}

/** The feed's ad loader: loads one native ad through [helper]. */
class LoadBlock(private val helper: PreviewAdHelper, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = helper.load()
}
