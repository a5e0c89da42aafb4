/*
 * Backs the fluid wallpapers screen. It builds its own Pager over paging sources from the fluid
 * pager use case and caches the result in viewModelScope. Building the object starts
 * loadFluidState on the IO dispatcher. Each UI event goes to handleFluidUiEvent through
 * coroutineUnique, keyed by the event's toString().
 */
package com.example.wallpaper.presentation.features.fluid

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import b1.FluidAction
import b1.FluidState
import b1.FluidUiEvent
import com.example.wallpaper.common.StatefulViewModel
import d1.BackClickUseCase
import d1.FluidImages
import d1.FluidWallpaperClickUseCase
import d1.FluidsWallpaperPagerUseCase
import d1.PrepareFluidUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class FluidWallpapersViewModel(
    fluidsWallpaperPagerUseCase: FluidsWallpaperPagerUseCase,
    val prepareUseCase: d1.PrepareFluidUseCase,
    val backClickUseCase: d1.BackClickUseCase,
    val wallpaperClickUseCase: d1.FluidWallpaperClickUseCase,
) :
    StatefulViewModel<FluidState, FluidAction>(FluidState(isLoading = true)) {

    /**
     * The first load asks for as many items as FluidImages.largeImageUrl holds, and later loads
     * ask for 20 each: with 35 URLs, that is 35 first, then 20 at a time.
     */
    private val _pager = Pager(
        config = PagingConfig(
            pageSize = 20,
            initialLoadSize = FluidImages.largeImageUrl.size
        ),
        pagingSourceFactory = { fluidsWallpaperPagerUseCase.createPagingSource() }
    ).flow.flowOn(Dispatchers.IO)
    val pager = _pager.cachedIn(viewModelScope)

    init {
        coroutine(Dispatchers.IO) {
            loadFluidState()
        }
    }

    fun processUiEvent(uiEvent: FluidUiEvent) {
        coroutineUnique(uiEvent.toString()) { handleFluidUiEvent(uiEvent) }
    }
}
