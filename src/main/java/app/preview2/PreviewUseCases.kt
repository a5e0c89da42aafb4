package app.preview2

import app.download.DownloadState
import app.download.PreviewState
import app.wallpaper4.DeviceCacheFavouritesRepositories
import app.wallpaper6.AfterDownloadOfferHolder
import app.wallpaper6.InstallDependencies
import app.wallpaper6.OfferHolder
import app.wallpaper6.OfferPurchaseUseCase
import app.wallpaper6.PreviewPlan
import app.wallpaper6.SaveLayoutUseCases
import app.wallpaper6.ToggleFavStateUseCase
import app.wallpaper6.UpdateCurrentPageUseCase
import kotlinx.collections.immutable.toPersistentMap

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
