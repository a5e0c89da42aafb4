/*
 * Backs the favourites screen with a paged flow from the favourite wallpapers repository, called
 * with 0 and GroupType.COLLECTION. The state starts loading with an empty searchKey, and building
 * the object starts loadFavourites on the IO dispatcher. Each UI event goes to
 * handleFavouritesUiEvent through coroutineUnique, keyed by the event's toString().
 */
package com.example.wallpaper.presentation.features.favourites

import B0.GroupType
import W0.FavouritesAction
import W0.FavouritesState
import W0.FavouritesUiEvent
import X0.AllCollectionsClickUseCase
import X0.BackClickUseCase
import X0.FavouritesWallpaperClickUseCase
import X0.PrepareFavouritesUseCase
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.example.wallpaper.common.StatefulViewModel
import com.example.wallpaper.data.repository.FavouriteWallpapersRepository
import kotlinx.coroutines.Dispatchers

class FavouritesViewModel(
    favouriteWallpapersRepository: FavouriteWallpapersRepository,
    val prepareUseCase: PrepareFavouritesUseCase,
    val backClickUseCase: BackClickUseCase,
    private val allCollectionsClickUseCase: AllCollectionsClickUseCase,
    val wallpaperClickUseCase: FavouritesWallpaperClickUseCase
) :
    StatefulViewModel<FavouritesState, FavouritesAction>(FavouritesState(isLoading = true, searchKey = "")) {

    private val _pager = favouriteWallpapersRepository.pagingFlow(0, GroupType.COLLECTION)
    val pager = _pager.cachedIn(viewModelScope)

    init {
        coroutine(Dispatchers.IO) {
            loadFavourites()
        }
    }

    fun processUiEvent(uiEvent: FavouritesUiEvent) {
        // The all-collections use case is private, so it is handed to the handler as an argument;
        // the other use cases are public properties.
        coroutineUnique(uiEvent.toString()) { handleFavouritesUiEvent(uiEvent, allCollectionsClickUseCase) }
    }
}
