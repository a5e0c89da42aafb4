package app.favourites

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.coroutine.FavoritesScreenOpener
import app.coroutine.ReplyMapper
import app.coroutine.ReplyParser
import app.coroutine.WallpaperCardClicker
import app.coroutines.execute
import app.favourites.model.UserSearch
import app.receiver.StatefulViewModel
import app.viewmodel.launchKeyed
import app.settings2.FavouriteWallpapersRepository
import app.wallpaper.EffectReferenceAdapter
import app.wallpaper4.WallpaperFetcher
import app.wallpaper9.WallpaperListType
import app.wallpaper9.WallpaperPreviewArguments
import app.wallpapers2.CollectionDismiss
import app.wallpapers2.CollectionOpen
import app.wallpapers2.FavouritesState
import app.wallpapers2.OnWallpaperClick
import collection.CollectionBack
import favorites.FavoritesBack
import favorites.FavoritesOpen
import kotlinx.coroutines.Dispatchers

/**
 * The favourites screen: the "Favorites" group and its wallpapers, a page at a time. A tap on a
 * card opens the preview on the favourites list; back and the empty screen's button leave the
 * screen through the navigator's effects.
 */
class FavouritesListViewModel(
    wallpaperFetcher: WallpaperFetcher,
    val favouriteWallpapersRepository: FavouriteWallpapersRepository,
    val favoritesOpener: FavoritesScreenOpener,
    val replyParser: ReplyParser,
    val mapper: ReplyMapper,
    val cardClicker: WallpaperCardClicker,
) : StatefulViewModel<FavouritesState>(FavouritesState()) {

    /** The same list the preview pages through when opened from this screen. */
    val wallpapers = wallpaperFetcher.loadWallpapers(
        WallpaperPreviewArguments(WallpaperListType.FAVOURITES_LIST)
    ) { }.cachedIn(viewModelScope)

    init {
        launchIn(Dispatchers.IO) { favoritesOpener.openFavorites(EffectReferenceAdapter(this@FavouritesListViewModel, 14)) }
    }

    /** One event at a time per kind: a second tap while the first is handled is dropped. */
    fun processUiEvent(event: UserSearch) {
        launchKeyed(event.toString()) { handleUiEvent(event) }
    }

    suspend fun handleUiEvent(event: UserSearch) {
        when (event) {
            is OnWallpaperClick -> cardClicker.openWallpaperCard(
                { screen -> @Suppress("UNCHECKED_CAST") execute(screen as () -> Any?) },
                event.wallpaper,
                event.index,
            )
            FavoritesBack, CollectionBack -> execute { CollectionDismiss }
            FavoritesOpen -> execute { CollectionOpen }
        }
    }
}
