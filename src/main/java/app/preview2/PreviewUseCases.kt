package app.preview2

import app.download.DownloadState
import app.download.PreviewState
import app.download.WallpaperTier
import app.wallpaper4.DeviceCacheFavouritesRepositories
import app.wallpaper6.AfterDownloadOfferHolder
import app.wallpaper6.InstallDependencies
import app.wallpaper6.OfferHolder
import app.wallpaper6.OfferPurchaseUseCase
import app.wallpaper6.PreviewPlan
import app.wallpaper6.SaveLayoutUseCases
import app.wallpaper6.SaveWallpaperToDeviceCoroutine
import app.wallpaper6.ToggleFavStateUseCase
import app.wallpaper6.UpdateCurrentPageUseCase
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import activityholder.ActivityHolder
import androidx.room.util.performSuspending
import app.settings2.LayoutCopyTask
import app.settings2.WallpaperDownloadTask
import app.settings2.WallpaperFileCache
import app.settings2.copy
import app.settings2.fetchWallpapers
import app.ui2.FavouriteWallpaperAction
import app.wallpaper4.RepositoryBundle
import app.wallpaper8.ScreenTarget
import app.wallpaper8.WallpaperInstallOptions
import app.wallpaper9.WallpaperTarget2
import app.wallpaper9.VisibilityState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.wallpaper9.DynamicLayout
import app.wallpaper9.FluidLayout
import app.wallpaper9.GroupType
import app.wallpaper9.HdLayout
import app.wallpaper9.ParallaxLayout
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.UnityLayout
import app.wallpaper9.VideoLayout
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperInfo2
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.get
import io.ktor.client.statement.readRawBytes
import java.io.File
import kotlinx.collections.immutable.toPersistentMap
import network.HttpClientProvider
import wallpapers.database.room.RoomDataBase
import wallpapers.dynamic.ui.DynamicWallpaperAlternateService
import wallpapers.dynamic.ui.DynamicWallpaperService
import wallpapers.fluid.FluidWallpaperService
import wallpapers.parallax.ParallaxWallpaperAlternateService
import wallpapers.parallax.ParallaxWallpaperService
import wallpapers.unity.UnityWallpaperAlternateService
import wallpapers.unity.UnityWallpaperService
import wallpapers.video.VideoWallpaperAlternateService
import wallpapers.video.VideoWallpaperService

// The preview view model's use cases, as it runs them: each gets the view model's state updater
// (WallpaperPreviewViewModel.capture) and writes what it learns into the screen's state.

/** The preview's state updater that the view model hands its use cases. */
typealias PreviewStateSink = (PreviewState.() -> PreviewState) -> Unit

/** Loads the purchase state (premium, no-ads) that the preview's ads and locks follow. */
suspend operator fun OfferPurchaseUseCase.invoke() {
    purchasesManager.loadAds()
}

/** Makes the start page the current one: the wallpaper at the start index, until one is set. */
suspend operator fun UpdateCurrentPageUseCase.invoke(capture: PreviewStateSink) {
    capture {
        if (currentWallpaperId != null) this
        else copy(currentWallpaperId = layouts.values.elementAtOrNull(initialIndex)?.wallpaper?.id)
    }
}

/** Marks the preview's wallpapers that are favourites as added, and the others as not added. */
suspend operator fun ToggleFavStateUseCase.invoke(capture: PreviewStateSink) {
    val favourites = favouriteWallpapersRepository.loadAllFavourites().mapTo(HashSet()) { it.id }
    capture {
        copy(
            isFavouritesEnabled = true,
            layouts = layouts.mapValues { (id, layout) ->
                when (layout.saveState) {
                    DownloadState.ADDED, DownloadState.NOT_ADDED ->
                        layout.copy(saveState = if (id in favourites) DownloadState.ADDED else DownloadState.NOT_ADDED)
                    else -> layout
                }
            }.toPersistentMap(),
        )
    }
}

/**
 * Adds [wallpaper] to the favourites (its files kept with it), or takes it out when it is one,
 * and marks its page so.
 */
suspend operator fun ToggleFavStateUseCase.invoke(wallpaper: Wallpaper, capture: PreviewStateSink) {
    val added = !favouriteWallpapersRepository.loadFavouriteById(wallpaper.id)
    if (added) {
        favouriteWallpapersRepository.syncFavourite(wallpaper)
    } else {
        performSuspending(RoomDataBase.getInstance(favouriteWallpapersRepository.context), false, true) {
            FavouriteWallpaperAction(wallpaper.id, 3).invoke(it)
        }
    }
    val saveState = if (added) DownloadState.ADDED else DownloadState.NOT_ADDED
    capture { copy(layouts = layouts[wallpaper.id]?.let { layouts.put(wallpaper.id, it.copy(saveState = saveState)) } ?: layouts) }
}

/**
 * Sets [layout] as the wallpaper as the system does it: the layout is stored as the one the
 * wallpaper service previews, and the system's live-wallpaper chooser opens on the layout's service
 * (its alternate twin while the service is already the active wallpaper, so that the chooser shows
 * a new one).
 */
suspend operator fun InstallDependencies.invoke(layout: WallpaperInfo2) {
    LayoutCopyTask(layoutFileSource, layout, 1).run()
    val (service, alternate) = when (layout) {
        is ParallaxLayout, is HdLayout -> ParallaxWallpaperService::class.java to ParallaxWallpaperAlternateService::class.java
        is VideoLayout -> VideoWallpaperService::class.java to VideoWallpaperAlternateService::class.java
        is UnityLayout -> UnityWallpaperService::class.java to UnityWallpaperAlternateService::class.java
        is FluidLayout -> FluidWallpaperService::class.java to FluidWallpaperService::class.java
        is DynamicLayout -> DynamicWallpaperService::class.java to DynamicWallpaperAlternateService::class.java
        else -> throw NoWhenBranchMatchedException()
    }
    val context = wallpaperInstaller.context
    val component = ComponentName(context, if (wallpaperInstaller.isCurrentWallpaper(service)) alternate else service)
    ActivityHolder.activity!!.startActivity(
        Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component)
    )
}

/**
 * Sets the static image [layout] on [place] through the wallpaper manager, with the paddings the
 * settings hold while they are on (as the auto changer sets its images).
 */
suspend operator fun InstallDependencies.invoke(layout: WallpaperInfo2, place: ScreenTarget) {
    val paddings = preferencesRepository.appPrefs.first().wallpaperPaddingsPrefs
    val padding = if (paddings.enabled == VisibilityState.ENABLED) paddings.paddingsPercent else 0
    wallpaperInstaller.install(layout, WallpaperInstallOptions(place, padding, WallpaperTarget2.DEFAULT)).getOrThrow()
}

/**
 * The cached copy of the file at [url] (a device file is copied, a remote one downloaded, once). A
 * server's error answer fails the download: it is no image to keep.
 */
private suspend fun WallpaperFileCache.download(url: String): String {
    if (url.startsWith("content://")) return WallpaperDownloadTask(this, Uri.parse(url)) {}.download().path
    val file = fetchWallpaperCache(url)
        ?: File(WallpaperFileCache.getTempDir(this), WallpaperFileCache.getFileName(this, url)).apply {
            writeBytes(HttpClientProvider.client().get(url) { expectSuccess = true }.readRawBytes())
        }
    return file.path
}

/** The layout of [wallpaper] with its files in the device cache, downloaded when they aren't there. */
suspend operator fun DeviceCacheFavouritesRepositories.invoke(wallpaper: Wallpaper): WallpaperInfo2? {
    val cache = deviceCacheRepository
    return when (val layout = wallpaper.layouts.firstOrNull()) {
        is ParallaxLayout -> layout.copy(mediaPath = cache.download(layout.mediaPath), filePaths = layout.filePaths.map { cache.download(it) })
        is HdLayout -> layout.copy(mediaPath = cache.download(layout.mediaPath))
        is VideoLayout -> layout.copy(mediaPath = cache.download(layout.mediaPath))
        // A fluid wallpaper, a preset of the app's, has no layout of its own: its layout names the preset.
        null -> if (wallpaper.type == ParallaxStyle.FLUID) FluidLayout(wallpaper.id, wallpaper.id, "") else null
        else -> layout
    }
}

/**
 * The lucky wallpaper: one of a page of a random stored category's wallpapers, of the types the
 * device can set.
 */
suspend operator fun RepositoryBundle.invoke(): Wallpaper {
    val deviceInfo = deviceInfoRepository.loadDeviceInfo()
    val category = diskWallpaperGroupRepository.loadAll().filter { it.type == GroupType.CATEGORY }.random()
    val type = if (deviceInfo.isLiveWallpapersSupported) null else ParallaxStyle.SIMPLE
    return wallpaperRepository.fetchWallpapers(category = category.id, scale = type, minResolution = deviceInfo.screenDpi, offset = 0, page = 0, limit = 20).random()
}

/** Setting a wallpaper runs when the screen asks for it (its install step); on start nothing is set. */
@Suppress("UNUSED_PARAMETER")
suspend operator fun InstallDependencies.invoke(capture: PreviewStateSink) {
}

/** Layouts are downloaded when a page shows (the screen's step); on start nothing is waiting. */
@Suppress("UNUSED_PARAMETER")
suspend operator fun DeviceCacheFavouritesRepositories.invoke(capture: PreviewStateSink) {
}

/** The offer after a download comes with a download (the screen's save step); on start there is none. */
suspend operator fun AfterDownloadOfferHolder.invoke(capture: PreviewStateSink) {
    capture { copy(offer = null) }
}

/**
 * Saves [layout]'s image to the device, where the user picks in the system's create-document
 * picker (SaveWallpaperToDeviceCoroutine; it asks through the foreground activity, so it runs on
 * the main thread). The page is marked busy while the image is copied; nothing more follows a save
 * without an offer (the completion the first commit passed can't be had).
 */
suspend operator fun AfterDownloadOfferHolder.invoke(layout: WallpaperInfo2, capture: PreviewStateSink) {
    val save = SaveWallpaperToDeviceCoroutine(layout, { reducer -> capture(reducer) }, this) { }
    withContext(Dispatchers.Main) { with(save) { invoke() } }
}

/**
 * Saves [layout] in the quality [tier] chosen, once the view model has unlocked it (rewarded ad,
 * amethysts, premium). A layout comes with one image, which every quality saves.
 */
@Suppress("UNUSED_PARAMETER")
suspend operator fun SaveLayoutUseCases.invoke(layout: WallpaperInfo2, tier: WallpaperTier, capture: PreviewStateSink) {
    saveLayoutToDeviceUseCase.invoke(layout, capture)
}

/** Keeps the screen's hint and editor-showcase flags in step with the settings. */
suspend operator fun SaveLayoutUseCases.invoke(capture: PreviewStateSink) {
    preferencesRepository.appPrefs.collect { prefs ->
        capture {
            copy(
                isWallpaperHintWasShown = prefs.isWallpaperHintWasShown,
                isFluidWallpaperHintWasShown = prefs.isFluidWallpaperHintWasShown,
                isEditorShowcasePassed = prefs.isEditorShowcasePassed,
            )
        }
    }
}

/** No offer is configured for an installed wallpaper (offers carry no data): the state holds none. */
suspend operator fun OfferHolder.invoke(capture: PreviewStateSink) {
    capture { copy(offer = null) }
}

/** Leaving the preview: the favourites' files are brought in step with the favourites list. */
@Suppress("UNUSED_PARAMETER")
suspend operator fun PreviewPlan.invoke(ask: Boolean) {
    favouriteWallpapersRepository.syncAllFavourites()
}
