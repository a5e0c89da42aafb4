package app.wallpapers

import app.menu.FluidCollection
import app.menu.ParallaxCollection
import app.menu.SpecialCollection
import app.menu.TodayCompilationList
import app.menu.VideoCollection
import app.settings2.RemoteConfig
import app.wallpaper4.FluidItemsLambda
import app.wallpaper9.FluidWallpaper
import app.wallpaper9.GroupType
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperGroup
import com.hd.live.wallpaper.hd.parallax.R

// The home screen's collection loaders that WallpaperCollectionsLoader calls (see CollectionUseCases.kt),
// loading from the same repositories as the 3D, device gallery and dynamic loaders.

/** How many wallpapers a home screen card previews. */
private const val PREVIEW_COUNT = 5

/** The preview card size (width to height, in dp) of a group type's section. */
val GroupType.wh: Pair<Int, Int>
    get() = when (this) {
        GroupType.COLLECTION -> 130 to 230
        GroupType.CATEGORY -> 160 to 100
        else -> 130 to 130
    }

/** Up to [PREVIEW_COUNT] wallpapers from a random start, with that start; the whole list when shorter. */
private fun previewSlice(all: List<Wallpaper>): Pair<List<Wallpaper>, Int> {
    if (all.size <= PREVIEW_COUNT) return all to 0
    val offset = (0..all.size - PREVIEW_COUNT).random()
    return all.subList(offset, offset + PREVIEW_COUNT) to offset
}

/** The group of the wallpapers of one kind, named as the categories and collections leave it out. */
private fun List<WallpaperGroup>.named(name: String): WallpaperGroup? =
    firstOrNull { it.name.equals(name, ignoreCase = true) }

/** The colour collections: the groups shown as small previews. */
operator fun StatsRepository.invoke(groups: List<WallpaperGroup>): List<WallpaperGroup> =
    groups.filter { it.type == GroupType.WALLPAPER_PREVIEW }

/** The special compilation card: the group that remote config names for the main screen. */
operator fun RemoteConfigProvider.invoke(groups: List<WallpaperGroup>): SpecialCollection {
    val key = RemoteConfig.getSpecialCompilationCardMainScreen()
    val group = groups.firstOrNull { key.isNotEmpty() && (it.id == key || it.name == key) }
        ?: return SpecialCollection(isEnabled = false)
    return SpecialCollection(group.id, group.name, group.title, group.fullImageUrl, true)
}

/** The parallax collection: a slice of the "Parallax" group's layered wallpapers. */
suspend operator fun GetWallpapersHolder.invoke(groups: List<WallpaperGroup>): ParallaxCollection {
    val group = groups.named("Parallax") ?: return ParallaxCollection()
    val all = wallpaperUseCases.collectWallpapers(group.id, ParallaxStyle.LAYOUTS, 0, 0)
    if (all.isEmpty()) return ParallaxCollection()
    val (preview, start) = previewSlice(all)
    return ParallaxCollection(group.id, group.name, group.title, preview, start, true)
}

/** The video collection: a slice of the "Video" group's live wallpapers. */
suspend operator fun WallpapersUseCaseHolder.invoke(groups: List<WallpaperGroup>): VideoCollection {
    val group = groups.named("Video") ?: return VideoCollection()
    val all = wallpaperUseCases.collectWallpapers(group.id, ParallaxStyle.LIVE, 0, 0)
    if (all.isEmpty()) return VideoCollection()
    val (preview, start) = previewSlice(all)
    return VideoCollection(group.id, group.name, group.title, preview, start, true)
}

/**
 * Today's compilation: the stored top wallpapers, with a native ad row after every
 * getNativeAdCountNumber() wallpapers unless native ads are off or the user bought no-ads/premium.
 */
suspend operator fun TodayScreenDependencies.invoke(): TodayCompilationList {
    val wallpapers = todayTopWallpapersRepository.loadPage(0, Int.MAX_VALUE)
    val purchases = purchasesManager.getState()
    val step = RemoteConfig.getNativeAdCountNumber()
    val adsShown = RemoteConfig.isNativeAdEnabled() && !purchases.isNoAdsPurchased && !purchases.isPremiumPurchased
    val adRows = if (adsShown && step > 0) (step..wallpapers.size step step).toList() else emptyList()
    return TodayCompilationList(wallpapers, adRows)
}

/**
 * The fluid collection, shown when the interactive tab is on and the device runs live wallpapers.
 * Its cards preview the app's fluid wallpapers, its presets, as the fluid list pages them
 * (FluidItemsLambda over app.wallpaper9.FluidWallpaper; its step returns at once, without a continuation).
 */
operator fun InteractiveWallpaperDependencies.invoke(): FluidCollection {
    val enabled = RemoteConfig.isInteractiveTabEnabled() && deviceInfoProvider.getDeviceInfo().isLiveWallpapersSupported
    @Suppress("UNCHECKED_CAST")
    val all = FluidItemsLambda(RemoteConfig.isWallpaperInteractiveForAmethystsEnabled(), null)(0, FluidWallpaper.entries.size, null) as List<Wallpaper>
    val (preview, start) = previewSlice(all)
    return FluidCollection("fluid", "Fluid", R.string.fluid_wallpapers, preview, start, enabled)
}
